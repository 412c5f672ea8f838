/*
 * Opens a dialog for a tapped notice. The title is the notice's date, and the message is rendered
 * as markdown with clickable links. It reads the list and the renderer from the NoticeFragment
 * that created it.
 */
package app.screens;

import android.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.webfills.auxiliumhsb.R;
import com.webfills.schoolgoa.Activities.NoticeActivity;

import app.util.AppConstants;
import common.Utils;

public class NoticeItemClickListener implements NoticeActivity.ClickListener {

    public final NoticeFragment fragment;

    public NoticeItemClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {

        // Ignores positions outside the current list, such as a negative value, so get() cannot
        // throw.
        if (position < 0 || position >= fragment.notices.size()) {
            return;
        }

        // The date is formatted twice: first into NOTICE_DATE_FORMAT, then that result into
        // DISPLAY_DATE_FORMAT for the title.
        String title = Utils.formatDate(Utils.formatDate(fragment.notices.get(position).getDate(), AppConstants.NOTICE_DATE_FORMAT), AppConstants.DISPLAY_DATE_FORMAT);
        String message = fragment.notices.get(position).getMessage();

        View dialogView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_message, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());

        ((TextView) dialogView.findViewById(R.id.title)).setText(title);
        // Uses the renderer built in the fragment's onCreateView. The link movement method set
        // next makes the rendered links respond to taps.
        fragment.richTextRenderer.setMarkdown(dialogView.findViewById(R.id.message), message);
        ((TextView) dialogView.findViewById(R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());

        alertDialogBuilder
                .setPositiveButton(R.string.ok, NoticeFragment::dismissDialog);

        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.show();
    }

    /**
     * Long presses on a notice do nothing.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }

}
