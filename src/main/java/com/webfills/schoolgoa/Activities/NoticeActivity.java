/*
 * The notice screen. It fetches every notice, groups them by month into AppDataStore's shared map,
 * and builds twelve NoticeFragment pages running from August round to July. The pager opens on the
 * page chosen from today's month. RecyclerTouchListener turns raw touches on a RecyclerView into
 * row clicks and long presses for a ClickListener.
 */
package com.webfills.schoolgoa.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.LoadActivity;
import app.model.NoticeItem;
import app.network.ApiClient;
import app.screens.NoticeFragment;
import app.util.AppDataStore;
import common.Utils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The launcher: all notices, a page a month from August to July, opening on the current month.
 * The Intent carries Authorization.
 */
public class NoticeActivity extends LoadActivity<ArrayList<NoticeItem>> {

    public interface ClickListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Turns a tap on a row into onItemClick and a long press into onItemLongClick.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        public final GestureDetector gestureDetector;
        public final ClickListener clickListener;

        public RecyclerTouchListener(Context context, RecyclerView recyclerView, ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report a finished tap, which
                    // onInterceptTouchEvent takes as the click.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The row is found again from the press point; a press between rows is
                    // ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // Every event over a row goes to the detector so it can follow the gesture, and the
            // click fires only when the detector reports the tap.
            if (child != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            }
            // This always returns false, so the RecyclerView still scrolls and its rows still get
            // touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(ApiClient.create().getNotices(getIntent().getStringExtra("Authorization"), "0000-00-00"));
    }

    @Override
    public void show(ArrayList<NoticeItem> notices) {
        HashMap<String, ArrayList<NoticeItem>> byMonth = AppDataStore.getInstance().getNoticesByMonth();
        // Clearing first means a reload keeps nothing from the previous reply.
        byMonth.clear();
        // This fragment is never shown; it only converts month numbers into monthIndex.
        NoticeFragment monthKey = new NoticeFragment();
        for (NoticeItem notice : notices) {
            try {
                // Format M gives an unpadded month, so 2026-03-20 gives 3. An unreadable date
                // comes back unchanged, parseInt throws, and the notice is skipped.
                monthKey.setMonth(Integer.parseInt(Utils.formatDate(notice.getDate(), "M")));
            } catch (NumberFormatException e) {
                continue; // a date that cannot be read has no month
            }
            String key = "" + monthKey.monthIndex;
            if (!byMonth.containsKey(key)) {
                byMonth.put(key, new ArrayList<>());
            }
            byMonth.get(key).add(notice);
        }
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        String[] monthNames = new DateFormatSymbols().getMonths();
        // month % 12 + 1 wraps 12 back to 1, giving 8, 9, 10, 11, 12, 1 and on to 7. Month m
        // therefore lands on page (m + 4) % 12, so March is on page 7.
        for (int month = 8; pages.size() < 12; month = month % 12 + 1) {
            NoticeFragment fragment = new NoticeFragment();
            fragment.setMonth(month);
            pages.add(fragment);
            titles.add(monthNames[month - 1]);
        }
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 range passed to setMonth
        // above.
        monthKey.setMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        // The pager opens at monthIndex - 1, so opening on March, page 7, needs monthIndex 8.
        showPages(pages, titles, monthKey.monthIndex - 1);
    }
}
