/*
 * Shows the notices of one month in a list. setMonth turns a calendar month into the key of
 * AppDataStore's per-month notice map, and loadNotices copies that month's notices into the
 * notices list, sorted newest first. onCreateView builds the adapter, the markdown renderer and
 * the tap listener around that same list, then calls loadNotices. notices and richTextRenderer are
 * public because NoticeItemClickListener reads them when a row is tapped. monthIndex stays 0 until
 * setMonth is called.
 */
package app.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.webfills.auxiliumhsb.R;
import com.webfills.schoolgoa.Activities.NoticeActivity;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.ImagesPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;

import app.adapter.NoticeAdapter;
import app.model.NoticeItem;
import app.util.AppConstants;
import app.util.AppDataStore;
import common.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NoticeFragment extends Fragment {

    public List<NoticeItem> notices;
    public RecyclerView recyclerView;
    public NoticeAdapter adapter;
    public int monthIndex;
    public Markwon richTextRenderer;
    public TextView emptyView;

    public NoticeFragment() {
        this.notices = new ArrayList<>();
    }

    /**
     * Rotates month numbers so that 8 becomes index 1. Months 8 to 12 give 1 to 5, and lower
     * months add 5: 3 gives 8 and 7 gives 12.
     */
    public void setMonth(int month) {
        if (month >= 8) {
            this.monthIndex = (month - 7);
        } else {
            this.monthIndex = (month + 5);
        }
    }

    public void loadNotices() {
        // The map key is the index as a string, for example "4". If the map has no entry for it,
        // the list keeps whatever it held before.
        ArrayList<NoticeItem> monthNotices = AppDataStore.getInstance().getNoticesByMonth().get("" + monthIndex);
        if (monthNotices != null) {
            notices.clear();
            notices.addAll(monthNotices);
        }
        if (notices.size() > 1) {
            // newest first
            Collections.sort(notices, (notice1, notice2) -> {
                String date1 = Utils.formatDate(notice1.getDate(), AppConstants.SORT_DATE_FORMAT);
                String date2 = Utils.formatDate(notice2.getDate(), AppConstants.SORT_DATE_FORMAT);
                return date2.compareTo(date1);
            });
        }
        // Both null checks let loadNotices run before onCreateView has created the adapter and the
        // empty-state view.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (emptyView != null) {
            emptyView.setVisibility(notices.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        recyclerView = view.findViewById(R.id.rvNotice);
        emptyView = view.findViewById(R.id.tv_no_data_fn);
        emptyView.setText(getString(R.string.no_s_for_selected_s, getString(R.string.notice), getString(R.string.month)));

        // Throws if the fragment is not attached to an activity when its view is built.
        Context context = Objects.requireNonNull(getActivity());
        Markwon.Builder builder = Markwon.builder(context);
        builder.usePlugin(ImagesPlugin.create());
        builder.usePlugin(LinkifyPlugin.create(3));
        richTextRenderer = builder.build();

        // The adapter is handed the same list instance that loadNotices clears and refills, so
        // notifyDataSetChanged is enough to show new data.
        adapter = new NoticeAdapter(notices, getActivity());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new NoticeActivity.RecyclerTouchListener(getActivity(),
                recyclerView, new NoticeItemClickListener(this)));

        loadNotices();
        return view;
    }

    /**
     * Used as the OK-button handler through a method reference; it cancels the dialog and ignores
     * which button fired.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int flag) {
        dialogInterface.cancel();
    }

}
