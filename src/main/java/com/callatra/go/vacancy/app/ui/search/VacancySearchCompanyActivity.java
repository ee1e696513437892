/*
 * Shows a pull-to-refresh, endlessly scrolling list of vacancies for the one id passed in the
 * EXTRA_ID extra. onCreate binds views, injects services, then loads the first page. fetchData and
 * getData ask the vacancy service for a page at an offset. The reply goes to populateData when the
 * offset is DEFAULT_OFFSET, which rebuilds the list, and to setLoadMore otherwise, which appends.
 * The isLoadingMore flag is shared by the scroll listener, the refresh listener and the callbacks,
 * so only one extra page is in flight at a time. Tapping a row opens a detail screen with that row
 * passed as JSON.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.FilterInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchInfo;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SearchResponse;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.ui.searchdetail.VacancySearchDetailsActivity;
import com.callatra.go.vacancy.app.ui.searchresult.LoadMoreOnScrollListener;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.SearchResultEmptyView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static com.callatra.go.vacancy.app.ui.search.VacancySearchConst.DEFAULT_JABATAN;
import static com.callatra.go.vacancy.app.ui.search.VacancySearchConst.DEFAULT_OFFSET;
import static com.callatra.go.vacancy.app.ui.search.VacancySearchConst.DEFAULT_ORDER_BY;

public class VacancySearchCompanyActivity extends BaseActivityWithToolbar implements HasBasicToolbar{

    public static final String PAGE_TITLE = "Detail Company";
    public static final String EXTRA_ID = "id_extra";

    @Bind(R.id.recycler_view) RecyclerView recyclerView;

    @Bind(R.id.toolbar) ToolbarBasicView toolbar;

    @Bind(R.id.loading_view) LoadingView loadingView;

    @Bind(R.id.swipe_container) SwipeRefreshLayout swipeContainer;

    @Bind(R.id.empty_view) SearchResultEmptyView emptyView;

    @Inject vVacancyService vacancyService;
    @Inject AccountPreferences accountPreferences;
    @Inject GsonUtils gsonUtils;

    VacancySearchAdapter adapter;

    /**
     * Set by loadMoreData. Cleared by a pull-to-refresh, by a failed request, or by a non-empty
     * appended page. While it is true, further scroll triggers are ignored.
     */
    boolean isLoadingMore = false;
    private String orderBy = DEFAULT_ORDER_BY;

    private int idPerusahaan;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vacancy_company_search_activity);
        // Views and injected fields must both be set before setupToolbar and the first fetchData
        // below use them.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        // setup action bar
        setupToolbar(toolbar);

        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // Without the extra, the id falls back to DEFAULT_JABATAN, which is 0.
        idPerusahaan = getIntent().getIntExtra(EXTRA_ID, DEFAULT_JABATAN);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the flag so paging can resume on the list that the new first page builds.
                isLoadingMore = false;
                fetchData(DEFAULT_OFFSET, accountPreferences.getFilterInfo());
            }
        });
        swipeContainer.setColorSchemeResources(R.color.yellow_accent,
                R.color.yellow_accent,
                R.color.yellow_accent);

        fetchData(DEFAULT_OFFSET, accountPreferences.getFilterInfo());
    }

    /**
     * A null filter cancels the request outright. Otherwise the filter only gates the call and is
     * not sent. Offset DEFAULT_OFFSET marks a first-page load and shows a spinner.
     */
    private void fetchData(final int cursor, FilterInfo filterInfo){

        if (filterInfo == null) {
            return;
        }

        if (cursor == DEFAULT_OFFSET) {
            setRefreshing (true);
        }

        getData(cursor);
    }

    public void getData(final int cursor){

        vacancyService.searchJobByPerusahaan(idPerusahaan, cursor, new Callback<SearchResponse>() {
            @Override
            public void success(SearchResponse searchResponse, Response response) {
                setRefreshing (false);
                // Offset DEFAULT_OFFSET replaces the whole list. Any other offset adds to the end
                // of the current adapter.
                if ( cursor == DEFAULT_OFFSET) {
                    populateData(searchResponse.value);
                } else {
                    setLoadMore(searchResponse.value);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                setRefreshing (false);
                // A page that failed is asked for again by the next scroll.
                isLoadingMore = false;
                handleError(error);
            }
        });
    }
    /**
     * An empty page leaves isLoadingMore true, so scrolling asks for nothing more until a
     * pull-to-refresh. A non-empty page frees the next request.
     */
    private void setLoadMore(List<SearchInfo> alertInfo) {
        if (alertInfo.size() > 0) {
            isLoadingMore = false;
        }
        adapter.addMoreAlertResult(alertInfo);
    }

    /**
     * A pull gesture turns the swipe indicator on, so that indicator is toggled. Otherwise the
     * loading view is used. For a first launch the indicator is off, so the loading view is shown
     * and then hidden. For a pull, true leaves the indicator on and false turns it off.
     */
    private void setRefreshing(boolean value){
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(value);
        } else {
            showLoadingView(value);
        }
    }

    private void showLoadingView(boolean isVisible){

        if (isVisible) {
            loadingView.show();
        } else {
            loadingView.hide();
        }
    }
    private void populateData(List<SearchInfo> searchInfo){
        // For a null or empty first page, only the empty view is shown. The previous adapter and
        // list stay as they were.
        if(searchInfo == null || searchInfo.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);

        // A new adapter is built for every first page. Rows send their clicks to listener.
        adapter = new VacancySearchAdapter(searchInfo, listener);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The listener of an earlier first page goes, so one listener asks for pages.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener() {
            @Override public void loadMore() {
                // The next offset is the number of items already shown, without the trailing
                // loading row. With 10 rows loaded, the request uses offset 10.
                loadMoreData(adapter.getItemCount() - 1);
            }
        });
    }
    /**
     * Only the first trigger while no page is pending makes a request. Later triggers return until
     * the flag is cleared.
     */
    private void loadMoreData(int cursor){
        if(!isLoadingMore){
            isLoadingMore = true;
            fetchData(cursor, accountPreferences.getFilterInfo());
        }
    }
    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    private void handleNavigateDetail(SearchInfo searchInfo){
        // The row travels to the detail screen as a JSON string under the key "object".
        String objects = gsonUtils.getGson().toJson(searchInfo);

        Intent intent = new Intent(this, VacancySearchDetailsActivity.class);
        intent.putExtra("object", objects);
        startActivity(intent);
    }
    /**
     * A field initializer, so it already exists when populateData hands it to the adapter.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tapped row's tag must hold its SearchInfo, or this cast fails.
            SearchInfo searchInfo = (SearchInfo) view.getTag();
            handleNavigateDetail(searchInfo);
        }
    };
}
