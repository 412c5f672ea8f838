/*
 * Fills the four columns of item_result from a ResultRow.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.webfills.auxiliumhsb.R;

import app.model.ResultRow;

import java.util.List;

/**
 * The header row (view type 0) is bold.
 */
public class ResultAdapter extends RowAdapter<ResultRow> {

    public ResultAdapter(List<ResultRow> rows) {
        super(rows, R.layout.item_result);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the row, so headers and data rows are recycled in separate
        // pools although both use one layout.
        return items.get(position).getViewType();
    }

    @Override
    public void bind(View row, ResultRow result, int position) {
        int[] ids = {R.id.tv_subject, R.id.tv_max_marks, R.id.tv_exam_marks, R.id.tv_grade};
        String[] texts = {result.subject, result.maxMarks, result.examMarks, result.grade};
        // The ids and texts arrays line up index by index. Each column's typeface is reset on
        // every bind, bold only for view type 0, because a recycled view that last showed the
        // header would otherwise stay bold.
        for (int i = 0; i < ids.length; i++) {
            setText(row, ids[i], texts[i]);
            ((TextView) row.findViewById(ids[i])).setTypeface(null, result.getViewType() == 0 ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
