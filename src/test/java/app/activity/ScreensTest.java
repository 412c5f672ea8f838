/*
 * Each test points ApiClient at a MockWebServer, starts a screen through Robolectric with Intent
 * extras, waits for the reply to render, and checks views, request paths and written files. start
 * queues the reply that the screen's load consumes, so nothing may be enqueued before it. await
 * runs the paused main looper, where Retrofit posts its callbacks.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.webfills.auxiliumhsb.R;
import com.webfills.schoolgoa.Activities.NoticeActivity;

import app.network.ApiClient;
import app.screens.NoticeFragment;
import app.screens.NoticeItemClickListener;
import app.util.AppDataStore;
import common.Utils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Each screen started as Android starts it, against a local school server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The rule starts a fresh server before each test and shuts it down after.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    <T extends Activity> T start(Class<T> type, String body, String... extras) {
        // This is set before the activity is built because ApiClient.create reads baseUrl when
        // onCreate runs.
        ApiClient.baseUrl = server.url("/").toString();
        // An empty body becomes a 500 reply, which drives the failure path.
        server.enqueue(new MockResponse().setBody(body).setResponseCode(body.isEmpty() ? 500 : 200));
        Intent intent = new Intent();
        // The extras come as key, value pairs.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup drives create, start and resume, so load has already been called when this
        // returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // This polls up to 100 rounds of 50 ms, about five seconds, and runs the main looper each
        // round so posted callbacks and fragment work run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    NoticeFragment noticePage(int page) throws Exception {
        NoticeActivity activity = start(NoticeActivity.class, "[{\"date\":\"2026-03-02\",\"message\":\"Holiday\"},"
                + "{\"date\":\"2026-03-20\",\"message\":\"Read [the circular](https://school.invalid/c)\"}]", "Authorization", "tok");
        ViewPager pager = activity.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null);
        // Pages start at August, so March is page 7.
        assertEquals("March", pager.getAdapter().getPageTitle(7));
        NoticeFragment fragment = (NoticeFragment) ((LoadActivity.PageAdapter) pager.getAdapter()).pages.get(page);
        pager.setCurrentItem(page);
        // August, page 0, has no notices, so only its view is awaited; other pages also wait for
        // both rows.
        await(() -> fragment.getView() != null && (page == 0 || fragment.recyclerView.getChildCount() == 2));
        return fragment;
    }

    @Test
    public void noticesByMonthNewestFirst() throws Exception {
        RecyclerView march = noticePage(7).recyclerView;
        assertEquals("20 Mar 2026", text(march.getChildAt(0), android.R.id.text1));
        assertEquals("02 Mar 2026", text(march.getChildAt(1), android.R.id.text1));
        TextView august = noticePage(0).emptyView;
        assertEquals(View.VISIBLE, august.getVisibility());
        assertEquals("No notice for selected month", august.getText().toString());
        // An unreadable date passes through formatDate unchanged.
        assertEquals("soon", Utils.formatDate("soon", "M"));
    }

    @Test
    public void tapShowsTheWholeNotice() throws Exception {
        NoticeFragment march = noticePage(7);
        View row = march.recyclerView.getChildAt(0);
        // A down then an up inside the first row make a single tap, which the touch listener turns
        // into a click.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            march.recyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.getLeft() + 5, row.getTop() + 5, 0));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("20 Mar 2026", text(dialog.getWindow().getDecorView(), R.id.title));
        TextView message = dialog.findViewById(R.id.message);
        // The link markup shows as plain text with one URL span and clickable links.
        assertEquals("Read the circular", message.getText().toString());
        assertEquals(1, message.getUrls().length);
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        // Position 2 is past the last row, so no new dialog may appear.
        new NoticeItemClickListener(march).onItemClick(row, 2);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    ResultActivity result(String row) throws Exception {
        ResultActivity activity = start(ResultActivity.class, "[" + row + "]", "Authorization", "tok", "stdid", "7");
        await(() -> activity.findViewById(R.id.btn_download_fnr) != null);
        // The Authorization extra doesn't appear in the request path.
        assertEquals("/studrslts?stdid=7", server.takeRequest().getPath());
        return activity;
    }

    @Test
    public void resultMarks() throws Exception {
        ResultActivity activity = result("{\"subject\":\"Maths\",\"examMarks\":\"91\",\"resultType\":\"marks\"}");
        RecyclerView list = activity.findViewById(R.id.rv_nutshell_fragment);
        // One data row yields two list rows, the first being the header.
        await(() -> list.getChildCount() == 2);
        assertEquals("Subject", text(list.getChildAt(0), R.id.tv_subject));
        assertEquals("91", text(list.getChildAt(1), R.id.tv_exam_marks));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_download_fnr).getVisibility());
    }

    @Test
    public void resultPdfIsFetchedOnceAndOpened() throws Exception {
        String url = server.url("/r.pdf").toString();
        // For a download result, the file url travels in examMarks.
        ResultActivity activity = result("{\"examMarks\":\"" + url + "\",\"resultType\":\"download\"}");
        View button = activity.findViewById(R.id.btn_download_fnr);
        assertEquals(View.VISIBLE, button.getVisibility());
        ShadowActivity shadow = shadowOf(activity);
        button.performClick();
        // Without the permission, the first click only starts Robolectric's permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the second round finds the recorded file gone and fetches it again
        for (int fetch = 0; fetch < 2; fetch++) {
            server.enqueue(new MockResponse().setBody("%PDF-1.4"));
            button.performClick();
            await(() -> shadow.peekNextStartedActivity() != null);
            Intent view = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("application/pdf", view.getType());
            // The file name is result_ plus the url's hash code, served through the app's
            // FileProvider.
            assertEquals("content://com.webfills.auxiliumhsb.provider/files/result_" + url.hashCode() + ".pdf", view.getDataString());
            File file = new File(AppDataStore.getInstance().getDownloadedFile(url).getPath());
            assertEquals("%PDF-1.4", new String(Files.readAllBytes(file.toPath())));
            // A further click opens the recorded file without another request.
            button.performClick();
            assertEquals(view.getData(), shadow.getNextStartedActivity().getData());
            // The results call plus one fetch per round gives 2 after the first round and 3 after
            // the second.
            assertEquals(2 + fetch, server.getRequestCount());
            file.delete();
        }
    }

    @Test
    public void timetableAPageADay() throws Exception {
        TimeTableActivity activity = start(TimeTableActivity.class, "{\"Monday\":[{\"subject\":\"Maths\"},{\"subject\":\"Art\"}],"
                + "\"Tuesday\":[{\"subject\":\"Music\"}]}", "class_id", "5", "section_id", "B");
        ViewPager pager = activity.findViewById(R.id.pager);
        await(() -> activity.findViewById(R.id.rvWeekDay) != null);
        // The routine request carries the fixed updated_date and both Intent extras as query
        // parameters.
        assertEquals("/classroutine?updated_date=0000-00-00&class_id=5&section_id=B", server.takeRequest().getPath());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Tuesday", pager.getAdapter().getPageTitle(1));
        RecyclerView monday = activity.findViewById(R.id.rvWeekDay);
        await(() -> monday.getChildCount() == 2);
        int[] colours = activity.getResources().getIntArray(R.array.timeTableColors);
        assertEquals("Art", text(monday.getChildAt(1), android.R.id.text1));
        // Monday's row 1 takes the second colour of timeTableColors.
        assertEquals(colours[1], ((ColorDrawable) monday.getChildAt(1).getBackground()).getColor());
    }

    @Test
    public void failedLoadIsSaidOnScreen() throws Exception {
        TimeTableActivity activity = start(TimeTableActivity.class, "");
        // A 500 reply makes tv_error visible.
        await(() -> activity.findViewById(R.id.tv_error).isShown());
    }
}
