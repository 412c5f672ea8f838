/*
 * Lists a day's periods as subject-over-time rows with cycling background colours.
 */
package app.adapter;

import android.view.View;

import app.model.WeekDay;

import java.util.List;

public class TimeTableAdapter extends RowAdapter<WeekDay> {

    public final int[] colours;

    public TimeTableAdapter(List<WeekDay> days, int[] colours) {
        super(days, android.R.layout.simple_list_item_2);
        this.colours = colours;
    }

    @Override
    public void bind(View row, WeekDay period, int position) {
        // Colours repeat by position: with three colours, row 4 gets colours[1]. The array must
        // not be empty.
        row.setBackgroundColor(colours[position % colours.length]);
        setText(row, android.R.id.text1, period.subject);
        setText(row, android.R.id.text2, period.time);
    }
}
