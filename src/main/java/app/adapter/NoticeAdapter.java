/*
 * Shows notices as two-line platform rows, with the date on top and the message below.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import app.model.NoticeItem;
import app.util.AppConstants;
import common.Utils;

import java.util.List;

public class NoticeAdapter extends RowAdapter<NoticeItem> {

    public NoticeAdapter(List<NoticeItem> notices, Activity activity) {
        super(notices, android.R.layout.simple_list_item_2);
    }

    @Override
    public void bind(View row, NoticeItem notice, int position) {
        // A readable date such as 2026-03-20 becomes 20 Mar 2026; a date that can't be read is
        // shown as it came.
        setText(row, android.R.id.text1, Utils.formatDate(notice.getDate(), AppConstants.DISPLAY_DATE_FORMAT));
        setText(row, android.R.id.text2, notice.getMessage());
    }
}
