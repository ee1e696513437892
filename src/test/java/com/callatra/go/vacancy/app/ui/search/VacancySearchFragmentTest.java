/*
 * Exercises the vacancy list of the main screen against seeded server data. company() signs in a
 * company user once to own the seeded companies, then clears the stored user so the app launches
 * as a guest and shows vacancies. Jobs are seeded in order and the last one seeded is listed
 * first. rows() counts only vacancy rows by view type, so the adapter's trailing loading row never
 * changes the counts the tests wait for. The tests cover a swipe refresh, a filter kept in
 * preferences, the empty view, and paging through twenty-five jobs, including a page that fails
 * while the server is stopped.
 */
package com.callatra.go.vacancy.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.Seed;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.FilterInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

/** The vacancy list of the main screen: newest first, filters, refresh and paging. */
public class VacancySearchFragmentTest extends AppTest {

    /**
     * Owner of every seeded company, created on first use. The paging test sets it back to null
     * after restarting the server so that the reseeded jobs get a newly signed-in owner.
     */
    private UserData owner;

    private PerusahaanEntity company(String name, int idProvinsi, int idArea) throws Exception {
        if (owner == null) {
            owner = signIn("hrd@example.com", "Company");
            // A stored company user would get the candidates screen instead of the vacancy list,
            // so the user is cleared and the app launches as a guest.
            preferences().setUser(null);
        }
        // Every company gets the same coordinates. Only the province and area ids differ between
        // them.
        return Seed.company(owner, name, idProvinsi, idArea, -6.2, 106.8);
    }

    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.recycler_view);
    }

    /** The vacancies in the list, without the loading row that ends it. */
    /** The vacancy rows shown, leaving out the loading row while it is there. */
    private static int rows(Activity main) {
        // Counts rows by view type, and a missing adapter gives 0. For example, with 25 vacancies
        // plus the loading row the adapter holds 26 items, and only the 25 of type
        // TYPE_SEARCH_INFO are counted.
        RecyclerView.Adapter<?> adapter = list(main).getAdapter();
        int rows = 0;
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            rows += adapter.getItemViewType(i) == VacancySearchAdapter.TYPE_SEARCH_INFO ? 1 : 0;
        }
        return rows;
    }

    @Test
    public void newestVacanciesShowFirstAndARefreshBringsNewOnes() throws Exception {
        PerusahaanEntity company = company("PT Maju", 1, 1);
        Seed.job(owner, company, 1, 3000000, 4000000);
        // This job is seeded second, so it is the newest and must head the list with its 6,000,000
        // to 8,000,000 range.
        Seed.job(owner, company, 2, 6000000, 8000000);

        final Activity main = launchApp();
        await(() -> rows(main) == 2);
        List<String> firstRow = texts(list(main).getChildAt(0));
        assertEquals("Programmer", firstRow.get(0));
        // Salaries are shown in rupiah, with dots between thousands and a comma before the cents.
        assertTrue(firstRow.contains("Rp 6.000.000,00 - Rp 8.000.000,00"));
        // The fifth text of the row is the relative post time. The job was just created, so the
        // time is counted in seconds.
        assertTrue(firstRow.get(4), firstRow.get(4).matches("\\d+ seconds? ago"));

        Seed.job(owner, company, 3, 2000000, 2500000);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_container);
        // SwipeRefreshLayout keeps its refresh listener in a private field, so the test reads it
        // by reflection and calls it the way a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting refreshing from code does not notify the listener, so the spinner is shown and
        // the listener is then called by hand.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await(() -> rows(main) == 3);
        // The job seeded after launch is the newest, so it appears on top once the refresh has
        // reloaded the list.
        assertEquals("Sales", texts(list(main).getChildAt(0)).get(0));
    }

    @Test
    public void filterNarrowsTheListAndIsKept() throws Exception {
        PerusahaanEntity jakarta = company("PT Jakarta", 1, 1);
        PerusahaanEntity bandung = company("PT Bandung", 2, 4);
        Seed.job(owner, jakarta, 2, 5000000, 7000000);
        Seed.job(owner, bandung, 2, 4000000, 6000000);
        Seed.job(owner, bandung, 3, 3000000, 4000000);

        final Activity main = launchApp();
        // The filter spinners are filled from the server, so the test waits for provinces as well
        // as rows before it opens the filter.
        await(() -> rows(main) == 3 && ((Spinner) main.findViewById(R.id.provinsi).findViewById(R.id.input_text)).getCount() > 0);
        click(main, R.id.filter_button);
        assertEquals(View.VISIBLE, main.findViewById(R.id.filter_location_pop_up).getVisibility());
        select(main.findViewById(R.id.provinsi), "Jawa Barat");
        Spinner area = main.findViewById(R.id.area).findViewById(R.id.input_text);
        // Choosing a province reloads the area spinner, and for this province it holds two
        // entries.
        assertEquals(2, area.getCount());
        select(main.findViewById(R.id.area), "Bandung");
        select(main.findViewById(R.id.jabatan), "Programmer");
        type(main, R.id.min_sallary, "5000000");
        // An eleven-digit maximum is refused on the form with an error under the field, and no
        // search is made.
        type(main, R.id.max_sallary, "99999999999");
        click(main, R.id.set_filter_button);
        assertTrue(texts(main.findViewById(R.id.max_sallary)).contains("Maximal sallary tidak valid"));
        // A maximum of 0 passes validation and sets no upper bound. The single Bandung Programmer
        // row, with its 4,000,000 to 6,000,000 range, still matches the minimum of 5,000,000.
        type(main, R.id.max_sallary, "0");
        click(main, R.id.set_filter_button);

        await(() -> rows(main) == 1);
        assertTrue(texts(list(main).getChildAt(0)).contains("PT Bandung"));
        // The chosen filter is stored in preferences, and the ids are those of the options
        // selected above.
        FilterInfo kept = preferences().getFilterInfo();
        assertEquals(2, kept.idJabatan);
        assertEquals(2, kept.idProvinsi);
        assertEquals(4, kept.idArea);
        assertEquals(5000000, kept.minSallary);
    }

    @Test
    public void noMatchShowsTheEmptyView() throws Exception {
        PerusahaanEntity company = company("PT Jakarta", 1, 1);
        Seed.job(owner, company, 2, 5000000, 7000000);
        // A filter stored before launch is applied to the first load. None of the seeded jobs
        // match it, so the empty view appears.
        preferences().setFilterInfo(new FilterInfo(4, 0, 0, 0, 0));

        final Activity main = launchApp();
        await(() -> main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void scrollingLoadsEachNextPageWithoutSkippingOrRepeating() throws Exception {
        seedTwentyFiveJobs();
        final Activity main = launchApp();
        // The first page holds twenty vacancies. The wait also covers the position spinner, which
        // the filter step later in this test needs.
        await(() -> rows(main) == 20 && ((Spinner) main.findViewById(R.id.jabatan).findViewById(R.id.input_text)).getCount() > 0);

        // The next page fails while the server is down; the next scroll asks for it again.
        server().stop();
        // Scrolling far below the last row asks for the next page. With the server stopped, that
        // request ends in an alert.
        list(main).scrollBy(0, 100000);
        await(() -> alertMessage() != null);
        startServer();
        owner = null;
        // The same twenty-five jobs are seeded again on the restarted server, under a fresh owner
        // because owner was cleared above.
        seedTwentyFiveJobs();
        // A small scroll up first lets the following scroll to the end count as a new one, so the
        // failed page is asked for again.
        list(main).scrollBy(0, -50);
        list(main).scrollBy(0, 100000);
        // Rows 21 to 25 arrive once. A total of exactly 25, rather than 20 or 30, shows that no
        // page was skipped or repeated.
        await(() -> rows(main) == 25);
        list(main).scrollBy(0, 100000);
        // A further scroll finds no more pages, and the loading row is removed, leaving exactly
        // the 25 vacancy items.
        await(() -> list(main).getAdapter().getItemCount() == 25);
        list(main).scrollToPosition(24);
        idle();
        // The job seeded with i = 1 is the oldest, so its 100,000 to 200,000 range must show at
        // the last position, 24.
        assertTrue(texts(list(main)).contains("Rp 100.000,00 - Rp 200.000,00"));

        // A filter with no match keeps the old rows, which have lost their loading row; a scroll
        // then finds nothing more.
        click(main, R.id.filter_button);
        select(main.findViewById(R.id.jabatan), "Programmer");
        click(main, R.id.set_filter_button);
        await(() -> main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // A one-element array lets the anonymous observer set a flag that the lambda below can
        // read.
        final boolean[] answered = {false};
        list(main).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        list(main).scrollBy(0, -50);
        list(main).scrollBy(0, 100000);
        // onChanged shows that the adapter answered the scroll. The count then stays at 25, so
        // that answer added and removed nothing.
        await(() -> answered[0]);
        assertEquals(25, list(main).getAdapter().getItemCount());
    }

    private void seedTwentyFiveJobs() throws Exception {
        // All twenty-five jobs share one company and one position. Salaries rise with i, so the
        // oldest job has the smallest range.
        PerusahaanEntity company = company("PT Besar", 1, 2);
        for (int i = 1; i <= 25; i++) {
            Seed.job(owner, company, 1, i * 100000, i * 200000);
        }
    }
}
