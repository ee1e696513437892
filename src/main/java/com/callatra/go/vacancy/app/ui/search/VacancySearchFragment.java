/*
 * Shows vacancy search results in a paged list, together with a filter panel for province, area,
 * position and a salary range. After injection in onAttach, onViewCreated binds the views, fills
 * the filter spinners from master lists held in AccountPreferences and requests the first page
 * using the saved FilterInfo. If any master list is missing, a background sync starts instead, and
 * the spinners are filled once a preference change for "provinsi_master" arrives. Every request
 * passes through fetchData to vacancyService.searchJob: cursor 0 replaces the list, and a larger
 * cursor appends a page. isLoadingMore stops scrolling from asking for another page while one is
 * pending.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.AreaEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.FilterInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JabatanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.ProvinsiEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchInfo;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AreaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JabatanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.ProvinsiResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SearchResponse;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.icehauler.JobManagerSingleton;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.ui.MainActivity;
import com.callatra.go.vacancy.app.ui.searchdetail.VacancySearchDetailsActivity;
import com.callatra.go.vacancy.app.ui.searchresult.LoadMoreOnScrollListener;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.FormInputSpinnerView;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.SearchResultEmptyView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.math.NumberUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment registers itself for preference changes in populateDataFilter and unregisters in
 * onDestroy, so it can rebuild the filters once the master sync writes its data.
 */
public class VacancySearchFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.loading_view)
    LoadingView loadingView;


    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Bind(R.id.empty_view)
    SearchResultEmptyView emptyView;

    /**
     * The filter panel, switched between VISIBLE and GONE by the filter button and hidden again
     * when a filter is applied.
     */
    @Bind(R.id.filter_location_pop_up)
    View filterView;

    /**
     * The province spinner; the id returned by its getInputId is compared with each area's
     * id_provinsi, and 0 is handled as the All choice.
     */
    @Bind(R.id.provinsi)
    FormInputSpinnerView provinsiFilter;

    @Bind(R.id.area)
    FormInputSpinnerView areaFilter;

    @Bind(R.id.jabatan)
    FormInputSpinnerView jabatanFilter;

    @Bind(R.id.min_sallary)
    VacancyFormInputView minSallaryFilter;

    @Bind(R.id.max_sallary)
    VacancyFormInputView maxSallaryFilter;


    @Inject
    vVacancyService vacancyService;

    @Inject
    AccountPreferences accountPreferences;

    @Inject
    GsonUtils gsonUtils;

    /**
     * Replaced on every non-empty first page; the load-more listener reads its item count to
     * compute the next cursor.
     */
    VacancySearchAdapter adapter;

    // Buka drawer menu dari MainActivity
    @OnClick(R.id.menu_left)
    public void onClickMenuLeft() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showDrawer();
        }
    }


    // Mencegah request load more berulang selama masih berjalan
    boolean isLoadingMore = false;

    // * Urutan terbaru
    private String orderBy = "post_date DESC";


    /**
     * The full area master list with the All entry at index 0, set only when all three master
     * lists are present; setAreaByProvinsi picks from it.
     */
    private List<AreaEntity> areaEntityList;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here so accountPreferences and vacancyService are set before
        // onViewCreated uses them.
        Injector.obtain(getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached to container here; the fragment manager adds the returned view
        // itself.
        return inflater.inflate(R.layout.vacancy_fragment_serach, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts from the top, so any page-loading guard left set by an earlier
                // empty page is cleared.
                isLoadingMore = false;
                // * 0 artinya mulai dari data paling atas
                fetchData(0, accountPreferences.getFilterInfo());
            }
        });

        // The same color is passed three times, so the refresh spinner keeps one color throughout.
        swipeContainer.setColorSchemeResources(R.color.yellow_accent, R.color.yellow_accent, R.color.yellow_accent);

        populateDataFilter(accountPreferences.getFilterInfo());
        // If no filter has been saved yet, fetchData does nothing and the list stays empty.
        fetchData(0, accountPreferences.getFilterInfo());

        // Daftar area disusun ulang setiap provinsi dipilih
        provinsiFilter.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String value) {
                // Each new province rebuilds the area list, then tries to reselect the area id
                // from the saved filter.
                setAreaByProvinsi(accountPreferences.getFilterInfo().idArea);
            }
        });
    }


    // * Provinsi "All" (id 0) hanya menampilkan area pertama ("All") //
    private void setAreaByProvinsi(int idArea) {
        // Names and ids are built as parallel lists, index i of one matching index i of the other.
        // For example, province 0 takes only the first entry (the All area) and stops; province 5
        // takes every area whose id_provinsi is 5.
        List<String> areaValue = new ArrayList<>();
        List<Integer> areaIdValue = new ArrayList<>();
        for (AreaEntity areaEntity : areaEntityList) {
            // This test holds from the first loop pass, so for province 0 the loop ends after
            // adding index 0.
            if (provinsiFilter.getInputId() == 0) {
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);
                break;
            }
            if (areaEntity.id_provinsi == provinsiFilter.getInputId()) {
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);
            }
        }
        areaFilter.setAutoCompleteAllValue(areaValue, areaIdValue);
        // The caller's area id is selected after the list is set, because it must first be among
        // the new entries.
        areaFilter.setInputTextById(idArea);
    }


    private void populateDataFilter(FilterInfo filterInfo) {
        // The listener is registered before the null check, so a sync started below is heard when
        // it writes the master data.
        accountPreferences.registerListener(this);
        ProvinsiResponse provinsi = accountPreferences.getProvinsiMaster();
        AreaResponse area = accountPreferences.getAreaMaster();
        JabatanResponse jabatan = accountPreferences.getJabatanMaster();

        // Jika data master belum ada, sinkronkan dulu di background
        if (provinsi != null && area != null && jabatan != null) {
            List<ProvinsiEntity> provinsiEntityList = provinsi.value;
            // The All entry goes to index 0, so position 0 of each spinner is the All choice with
            // id 0.
            provinsiEntityList.add(0, getProvinsiEntityAll());

            areaEntityList = area.value;
            areaEntityList.add(0, getAreaEntityAll());

            List<JabatanEntity> jabatanEntityList = jabatan.value;
            jabatanEntityList.add(0, getJabatanEntityAll());

            List<String> provinsiValue = new ArrayList<>();
            List<Integer> provinsiIdValue = new ArrayList<>();
            for (ProvinsiEntity provinsiEntity : provinsiEntityList) {
                provinsiValue.add(provinsiEntity.nama);
                provinsiIdValue.add(provinsiEntity.id_provinsi);
            }

            List<String> jabatanValue = new ArrayList<>();
            List<Integer> jabatanIdValue = new ArrayList<>();
            for (JabatanEntity jabatanEntity : jabatanEntityList) {
                jabatanValue.add(jabatanEntity.nama);
                jabatanIdValue.add(jabatanEntity.id_jabatan);
            }

            provinsiFilter.setAutoCompleteAllValue(provinsiValue, provinsiIdValue);
            jabatanFilter.setAutoCompleteAllValue(jabatanValue, jabatanIdValue);

            // Province is restored before area, because setAreaByProvinsi builds the area list
            // from the province selection just set.
            if (filterInfo != null) {
                provinsiFilter.setInputTextById(filterInfo.idProvinsi);
                jabatanFilter.setInputTextById(filterInfo.idJabatan);
                // Salary values are shown as plain decimal text, the same form that
                // onSetFilterClick parses back.
                minSallaryFilter.setInputText(String.valueOf(filterInfo.minSallary));
                maxSallaryFilter.setInputText(String.valueOf(filterInfo.maxSallary));
                setAreaByProvinsi(filterInfo.idArea);
            }
        } else {
            // The loading view stays up until onSharedPreferenceChanged hides it when the
            // "provinsi_master" key changes.
            loadingView.show();
            JobManagerSingleton.getInstance(getContext()).addJobInBackground
                    (new SyncMasterJob());
        }
    }

    // Pilihan "All" untuk provinsi, area dan jabatan

    public ProvinsiEntity getProvinsiEntityAll() {
        // Id 0 is the value that setAreaByProvinsi treats as every province.
        return new ProvinsiEntity(0, "All", 0, 0);
    }

    public AreaEntity getAreaEntityAll() {
        return new AreaEntity(0, 0, "All", 0, 0);
    }

    public JabatanEntity getJabatanEntityAll() {
        return new JabatanEntity(0, "All");
    }

    private void fetchData(final int cursor, FilterInfo filterInfo) {
        // A null filter sends no request. Only cursor 0 shows an indicator, so a page appended
        // while scrolling shows none.
        if (filterInfo != null) {
            if (cursor == 0) {
                setRefreshing(true);
            }
            getData(cursor, filterInfo);
        }
    }

    public void getData(final int cursor, FilterInfo filterInfo) {
        // The filter fields, the fixed newest-first order and the cursor are passed to searchJob;
        // its callback decides between replacing and appending.
        vacancyService.searchJob(filterInfo.idJabatan,
                filterInfo.idProvinsi,
                filterInfo.idArea,
                filterInfo.minSallary,
                filterInfo.maxSallary,
                orderBy,
                cursor,
                new Callback<SearchResponse>() {

                    // Cursor 0 mengganti seluruh daftar, selain itu menambah hasil
                    @Override
                    public void success(SearchResponse searchResponse, Response response) {
                        // The indicator is cleared before the result is applied, whichever of the
                        // two indicators was in use.
                        setRefreshing(false);
                        if (cursor == 0) {
                            populateData(searchResponse.value);
                        } else {
                            setLoadMore(searchResponse.value);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The indicator is cleared on failure too, and a failed page is asked
                        // for again by the next scroll. Showing the error is left to MainActivity.
                        setRefreshing(false);
                        isLoadingMore = false;
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).handleError(error);
                        }
                    }
                });
        }



    private void setRefreshing(boolean value) {
        // A refresh begun by a swipe already shows the swipe spinner, so only that spinner is
        // switched. Otherwise loadingView is used. For example, on the first load the swipe is
        // idle, so loadingView is shown and then hidden.
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(value);
        } else {
            showLoadingView(value);
        }
    }


    private void showLoadingView(boolean value) {
        if (value)
            loadingView.show();
        else
            loadingView.hide();
    }

    private void populateData(List<SearchInfo> searchInfo) {
        // An empty or null first page only shows the empty view; the adapter and list from before
        // are left as they were.
        if (searchInfo == null || searchInfo.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            // Item taps reach the fragment through listener, which opens the detail screen.
            adapter = new VacancySearchAdapter(searchInfo, listener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // The listener of an earlier first page goes, so one listener asks for pages.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new LoadMoreOnScrollListener() {
                @Override
                public void loadMore() {
                    // The next page starts at the number of items already shown, which is the
                    // count without the trailing loading row.
                    loadMoreData(adapter.getItemCount() - 1);
                }
            });
        }
    }

    private void loadMoreData(int cursor) {
        // The guard is set here and cleared by pull-to-refresh, a new filter, a non-empty next
        // page, or a failed request.
        if (!isLoadingMore) {
            isLoadingMore = true;
            fetchData(cursor, accountPreferences.getFilterInfo());
        }
    }

    // Hasil kosong berarti data habis, jadi load more tidak dibuka lagi
    private void setLoadMore(List<SearchInfo> alertInfo) {
        // A non-empty page clears the guard so the next scroll can ask for more. An empty page
        // leaves it set, so further scrolls send nothing until a refresh or a new filter.
        if (alertInfo.size() > 0) {
            isLoadingMore = false;
        }
        // The page is appended even when it is empty.
        adapter.addMoreAlertResult(alertInfo);
    }


    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tapped item view is expected to carry its SearchInfo as its tag; the cast fails
            // if the tag is another type.
            SearchInfo searchInfo = (SearchInfo) v.getTag();
            handleNavigateDetail(searchInfo);
        }
    };

    private void handleNavigateDetail(SearchInfo searchInfo) {
        // The vacancy travels as a JSON string under the "object" key, serialized with the
        // injected Gson.
        String objects = gsonUtils.getGson().toJson(searchInfo);
        Intent intent = new Intent(getContext(), VacancySearchDetailsActivity.class);
        // * Data lowongan dikirim sebagai JSON ke VacancySearchDetailsActivity
        intent.putExtra("object", objects);
        startActivity(intent);
    }

    // * Buka atau tutup panel filter
    @OnClick(R.id.filter_button)
    public void onFilterButtonClick() {
        if (filterView.getVisibility() == View.GONE) {
            filterView.setVisibility(View.VISIBLE);
        } else {
            filterView.setVisibility(View.GONE);
        }
    }

    // * Simpan filter lalu muat ulang data dari awal
    @OnClick(R.id.set_filter_button)
    public void onSetFilterClick() {
        // The checks run in order and stop at the first failure, which shows an error and focuses
        // that field. NumberUtils.toInt returns -1 for text it cannot parse, so "abc" gives -1 and
        // fails, "-5" fails as negative, and a number too large for int also returns -1 and fails.
        if (StringUtils.isBlank(minSallaryFilter.getInputText())) {
            minSallaryFilter.showError("Minimal sallary tidak boleh kosong");
            minSallaryFilter.setFocusOnView();

        } else if (StringUtils.isBlank(maxSallaryFilter.getInputText())) {
            maxSallaryFilter.showError("Maximal sallary tidak boleh kosong");
            maxSallaryFilter.setFocusOnView();

        } else if (NumberUtils.toInt(minSallaryFilter.getInputText(), -1) < 0) {
            minSallaryFilter.showError("Minimal sallary tidak valid");
            minSallaryFilter.setFocusOnView();

        } else if (NumberUtils.toInt(maxSallaryFilter.getInputText(), -1) < 0) {
            maxSallaryFilter.showError("Maximal sallary tidak valid");
            maxSallaryFilter.setFocusOnView();

        } else {
            // The checks above leave only whole numbers within int range for Integer.parseInt.
            FilterInfo filter = new FilterInfo(
                    jabatanFilter.getInputId(),
                    provinsiFilter.getInputId(),
                    areaFilter.getInputId(),
                    Integer.parseInt(minSallaryFilter.getInputText()),
                    Integer.parseInt(maxSallaryFilter.getInputText())
            );

            // The filter is saved first, so the fetch below and later page loads read the same
            // values back from preferences.
            accountPreferences.setFilterInfo(filter);
            // The guard is cleared so the new result list can load further pages.
            isLoadingMore = false;
            filterView.setVisibility(View.GONE);
            fetchData(0, accountPreferences.getFilterInfo());
        }
    }


    
@Override
public void onDestroy() {
    // Unregistering here pairs with the registration in populateDataFilter.
    accountPreferences.unregisterListener(this);
    super.onDestroy();
}

@Override
public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Data master selesai disinkronkan, susun ulang filter
    if (key.equalsIgnoreCase("provinsi_master")) {
        loadingView.hide();
        populateDataFilter(accountPreferences.getFilterInfo());
    }
}

}
