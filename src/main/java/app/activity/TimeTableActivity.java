/*
 * The timetable screen. onCreate requests the routine for the Intent's class and section, and show
 * makes each day of the reply a WeekDayFragment page titled with the day's name.
 */
package app.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.model.ClassRoutine;
import app.model.WeekDay;
import app.network.ApiClient;
import app.screens.WeekDayFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The class timetable, a page a day; the Intent carries class_id and section_id.
 */
public class TimeTableActivity extends LoadActivity<ClassRoutine> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(ApiClient.create().getClassRoutine("0000-00-00", getIntent().getStringExtra("class_id"),
                getIntent().getStringExtra("section_id")));
    }

    @Override
    public void show(ClassRoutine routine) {
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // ClassRoutine is a LinkedHashMap, so pages follow the reply's day order. Pages and titles
        // grow together and stay aligned, for example Monday at 0 and Tuesday at 1.
        for (Map.Entry<String, ArrayList<WeekDay>> day : routine.entrySet()) {
            WeekDayFragment fragment = new WeekDayFragment();
            // The periods are copied into the fragment before it reaches the pager.
            fragment.getDays().addAll(day.getValue());
            pages.add(fragment);
            titles.add(day.getKey());
        }
        // The pager opens on the first day; an empty routine gives no pages.
        showPages(pages, titles, 0);
    }
}
