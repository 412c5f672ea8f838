/*
 * Base for screens that fetch one server reply and show it. A subclass's onCreate passes a
 * Retrofit Call to load, which sets the shared activity_main layout and then enqueues with this
 * activity as the Callback. A successful reply that has a body goes to the subclass's show. An
 * HTTP error, a null body or a transport failure all reach showFailure. Paged screens hand
 * index-aligned fragments and titles to showPages.
 */
package app.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.webfills.auxiliumhsb.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one call to the school server and shows its body; a failed load is said on screen.
 */
public abstract class LoadActivity<T> extends FragmentActivity implements Callback<T> {

    public void load(Call<T> call) {
        // The layout is set before enqueuing so tv_error and pager exist when a callback arrives;
        // ApiClient posts callbacks to the main thread.
        setContentView(R.layout.activity_main);
        call.enqueue(this);
    }

    public abstract void show(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            show(response.body());
        } else {
            showFailure();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        showFailure();
    }

    public void showFailure() {
        // This needs the layout set by load; before that, findViewById returns null and this
        // throws.
        findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
    }

    public void showPages(List<Fragment> pages, List<String> titles, int current) {
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(), pages, titles));
        pager.setCurrentItem(current);
    }

    public static class PageAdapter extends FragmentPagerAdapter {

        public final List<Fragment> pages;
        public final List<String> titles;

        public PageAdapter(FragmentManager manager, List<Fragment> pages, List<String> titles) {
            // Only the visible page is resumed; the other pages stop at STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pages = pages;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles must run at least as long as pages, or a title lookup throws
            // IndexOutOfBoundsException.
            return titles.get(position);
        }
    }
}
