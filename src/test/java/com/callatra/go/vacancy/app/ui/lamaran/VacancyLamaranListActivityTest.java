/*
 * Covers the application history screen for a seeker and for a company, and the application screen
 * opened from a row. Setup signs in a company, seeds its company and one job, then signs in a
 * seeker whose complete profile is saved in preferences, so tests act as the seeker unless they
 * store the owner. Helpers apply to jobs by id through the API, open the history from the main
 * screen and wait until it shows rows or its empty view, and start a refresh as a pull would. Two
 * tests hold the server object's monitor to choose when paged replies arrive.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.BuildConfig;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.Seed;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The application history of both roles, and reviewing an application. */
public class VacancyLamaranListActivityTest extends AppTest {

    private UserData owner;
    /**
     * The seeker is the stored user after setup; tests that act as the company replace it with
     * owner.
     */
    private UserData seeker;
    /**
     * The company every application names.
     */
    private PerusahaanEntity company;

    @Before
    public void seed() throws Exception {
        owner = signIn("hrd@example.com", "Company");
        company = Seed.company(owner, "PT Maju", 1, 1, -6.18, 106.83);
        Seed.job(owner, company, 2, 5000000, 7000000);
        seeker = Seed.completeProfile(signIn("ani@example.com", "Individu"));
    }

    /** The seeker applies to the vacancy with the id. */
    private void apply(int jobId) throws Exception {
        // Jobs are addressed by id only, so tests rely on the seeded jobs getting ids from 1
        // upward.
        post("/api/lamaran", "{\"id_job\":" + jobId + ",\"id_user\":" + seeker.id_user
                + ",\"id_perusahaan\":" + company.id_perusahaan + ",\"id_jabatan\":2}");
    }

    private static RecyclerView list(Activity history) {
        return history.findViewById(R.id.recycler_view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the view anywhere in the activity through its decor view, then reads it like a row.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Returns once loading has settled either way, with rows present or the empty view shown.
     */
    private static Activity openHistory() {
        Activity main = launchApp();
        click(main, R.id.riwayat);
        final Activity history = follow(main);
        await(() -> list(history).getChildCount() > 0 || history.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        return history;
    }

    /** Pulls the list down, as the swipe gesture does. */
    private static void refresh(Activity history) throws Exception {
        // setRefreshing(true) alone does not call the listener, so the private mListener is read
        // by reflection and called directly.
        SwipeRefreshLayout swipe = history.findViewById(R.id.swipe_container);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void seekerSeesTheApplicationWithItsStateAndDate() throws Exception {
        // Job 1 is the job seeded in setup.
        apply(1);
        Activity main = launchApp();
        final Activity history;
        // The server stand-in serves no request while its lock is held, so the first page comes
        // only after the screen is up. From there the main looper runs one task at a time until
        // the row is laid out. The list is shorter than the screen, so that layout asks for the
        // next page at once, and its reply is left waiting.
        synchronized (server()) {
            click(main, R.id.riwayat);
            history = follow(main);
        }
        // Runs the main looper one task at a time, for at most 10 seconds, stopping as soon as a
        // row exists so no later task is run early.
        for (long end = System.currentTimeMillis() + 10000; list(history).getChildCount() == 0
                && System.currentTimeMillis() < end; Thread.sleep(1)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        View row = list(history).getChildAt(0);
        assertEquals("PT Maju\nProgrammer", text(row, R.id.name_text));
        assertEquals("Menunggu konfirmasi", text(row, R.id.status_text));
        // The row date is today's date in the EEE, MMM dd pattern with the US locale.
        assertEquals(new SimpleDateFormat("EEE, MMM dd", Locale.US).format(new Date()), text(row, R.id.date_text));
        // Two items: the one row plus a loading row for the page still pending.
        assertEquals(2, list(history).getAdapter().getItemCount());

        // Refresh once that empty page's reply waits on the main looper. It is handled first,
        // while the server holds the refresh's first page back. In the end the new list holds the
        // one row, without the loading row, and nothing comes after.
        Thread.sleep(300);
        // The adapter before refresh; a different adapter later shows the refresh has replaced the
        // list.
        final RecyclerView.Adapter<?> first = list(history).getAdapter();
        synchronized (server()) {
            refresh(history);
            // Runs the looper for a second while the server is held, so the stale empty-page reply
            // is handled before the refresh's first page can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Polled because the refresh's page only arrives after the monitor is released.
        await(() -> list(history).getAdapter() != first && list(history).getAdapter().getItemCount() == 1);
        Thread.sleep(300);
        // Running the looper again after the wait shows that no later reply adds rows or a loading
        // item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, list(history).getAdapter().getItemCount());
    }

    @Test
    public void emptyViewAndRowsTakeTurnsOnRefresh() throws Exception {
        final Activity history = openHistory();
        // No application exists yet, so the history starts empty.
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_view).getVisibility());

        apply(1);
        // The refresh reloads and picks up the application just made.
        refresh(history);
        await(() -> list(history).getChildCount() > 0);
        assertEquals(View.GONE, history.findViewById(R.id.empty_view).getVisibility());

        // The company is deleted, and its application with it: the old row does not stay.
        HttpURLConnection delete = (HttpURLConnection) new URL(BuildConfig.API_ENDPOINT + "/api/perusahaan/" + company.id_perusahaan).openConnection();
        delete.setRequestMethod("DELETE");
        // getResponseCode sends the request; 200 confirms the deletion before the next refresh.
        assertEquals(200, delete.getResponseCode());
        refresh(history);
        await(() -> history.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(history).getVisibility());
    }

    @Test
    public void companyAdvancesAnApplicationUntilHired() throws Exception {
        apply(1);
        // Storing the owner makes the history show the company's side of the same application.
        preferences().setUser(owner);
        final Activity history = openHistory();
        // The company side labels a new application Post lamaran, while the seeker side shows
        // Menunggu konfirmasi.
        assertEquals("Post lamaran", text(list(history).getChildAt(0), R.id.status_text));

        // Each pass accepts once and moves the application one state: Lamaran diterima, then
        // Jadwal interview, then Diterima kerja.
        String[] labels = {"Lamaran diterima", "Jadwal interview", "Diterima kerja"};
        for (String label : labels) {
            list(history).getChildAt(0).performClick();
            Activity review = follow(history);
            // Only the interview step gets a message, the time and place of the interview.
            if (label.equals("Jadwal interview")) {
                type(review, R.id.message, "Senin 10.00 di kantor");
            }
            click(review, R.id.terima);
            await(review::isFinishing);
            // The history sees the change once the finished screen's result is handed back to it.
            returnResult(history, review);
            await(() -> label.equals(text(list(history).getChildAt(0), R.id.status_text)));
        }
        // After the last step the status background is a plain color that must equal
        // status_ok_color.
        int hired = ((ColorDrawable) list(history).getChildAt(0).findViewById(R.id.status_text).getBackground()).getColor();
        assertEquals(history.getResources().getColor(R.color.status_ok_color), hired);
    }

    @Test
    public void companyRejectsAndReachesTheApplicantsCvPhoneAndPhotos() throws Exception {
        apply(1);
        preferences().setUser(owner);
        final Activity history = openHistory();
        list(history).getChildAt(0).performClick();
        Activity review = follow(history);
        assertEquals(new SimpleDateFormat("EEE, MMM dd", Locale.US).format(new Date()), text(review, R.id.date_text));

        click(review, R.id.cv_user);
        // The CV opens as intent data equal to the cv the seeker's completed profile carried.
        assertEquals(seeker.cv, started(review).getDataString());
        click(review, R.id.call);
        Intent dial = started(review);
        // ACTION_DIAL opens the dialer with the number filled in rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0811", dial.getDataString());
        click(review, R.id.view_photo);
        final Activity photos = follow(review);
        // Polled until Picasso has set its own drawable on the close-up view, which shows the
        // photo load finished.
        await(() -> "PicassoDrawable".equals(((ImageView) photos.findViewById(R.id.close_up)).getDrawable().getClass().getSimpleName()));

        // Rejecting uses the other button, after which the row reads Lamaran ditolak.
        click(review, R.id.tolak);
        await(review::isFinishing);
        returnResult(history, review);
        await(() -> "Lamaran ditolak".equals(text(list(history).getChildAt(0), R.id.status_text)));
    }

    @Test
    public void seekerSeesTheCompanysSide() throws Exception {
        apply(1);
        Activity history = openHistory();
        list(history).getChildAt(0).performClick();
        Activity review = follow(history);

        // From the seeker's side the company-only container is hidden.
        assertEquals(View.GONE, review.findViewById(R.id.container_company).getVisibility());
        // Seed.company builds the address as Jl. plus the name.
        assertEquals("Jl. PT Maju", text(review, R.id.alamat_perusahaan));
        // The waktu_proses of 7 sent by Seed.company shows as 7 hari.
        assertTrue(texts(review.findViewById(R.id.waktu_proses)).contains("7 hari"));
    }

    @Test
    public void scrollingLoadsTheNextPageOfApplications() throws Exception {
        // 21 more jobs plus the one from setup make 22, so applying to ids 1 to 22 gives 22
        // applications.
        for (int i = 0; i < 21; i++) {
            Seed.job(owner, company, 1, 1000000, 2000000);
        }
        for (int job = 1; job <= 22; job++) {
            apply(job);
        }
        final Activity history = Robolectric.setupActivity(VacancyLamaranListActivity.class);
        // First page: 20 rows plus a loading row make 21 items.
        await(() -> list(history).getAdapter() != null && list(history).getAdapter().getItemCount() == 21);
        list(history).scrollBy(0, 100000);
        // The second page adds the remaining 2 rows: 22 rows plus the loading row make 23.
        await(() -> list(history).getAdapter().getItemCount() == 23);

        // A page that fails is asked for again by the next scroll, which finds no more.
        server().stop();
        list(history).scrollBy(0, 100000);
        await(() -> alertMessage() != null);
        startServer();
        // A small scroll up and back down makes the list ask for the failed page again.
        list(history).scrollBy(0, -50);
        list(history).scrollBy(0, 100000);
        // The retried page is empty, so the loading row goes and 22 rows remain.
        await(() -> list(history).getAdapter().getItemCount() == 22);
    }
}
