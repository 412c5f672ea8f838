/*
 * Shows timetable WeekDay entries in a vertical RecyclerView, coloured with the timeTableColors
 * array. The days list is created in the constructor and handed out by getDays so the owner can
 * fill it. The adapter wraps that same list, so the entries present when onCreateView runs are the
 * ones displayed.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.webfills.auxiliumhsb.R;

import app.adapter.TimeTableAdapter;
import app.model.WeekDay;

import java.util.ArrayList;
import java.util.List;

public class WeekDayFragment extends Fragment {

    public List<WeekDay> days;
    public RecyclerView recyclerView;
    public TimeTableAdapter adapter;
    public View rootView;

    public WeekDayFragment() {
        days = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy; changes made after the view exists need an adapter
     * notification to appear.
     */
    public List<WeekDay> getDays() {
        return days;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_week_day, container, false);
        recyclerView = rootView.findViewById(R.id.rvWeekDay);
        // The adapter shares the days list and gets the colour array read from resources.
        adapter = new TimeTableAdapter(days, getResources().getIntArray(R.array.timeTableColors));
        // getActivity() must be non-null here, so the fragment has to be attached when its view is
        // built.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return rootView;
    }


}
