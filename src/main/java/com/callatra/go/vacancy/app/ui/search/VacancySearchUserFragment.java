/*
 * Lets the logged-in user search other users by position, province, area and salary range, and
 * invite one of them to apply at one of the user's companies. On view creation it fills the filter
 * spinners from cached master lists, starting a background sync when any list is missing. It then
 * loads the user's companies, and only after they arrive does it request the first page of
 * results. Further pages are fetched by cursor from a scroll listener, and isLoadingMore keeps one
 * page request in flight. A finished master sync, reported through the preference listener,
 * refills the filters and reloads the results.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.AreaEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.FilterInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JabatanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.ProvinsiEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.request.vacancy.UserCalledBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AreaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JabatanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.PerusahaanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.ProvinsiResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SearchUserResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.icehauler.JobManagerSingleton;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.ui.MainActivity;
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
 * Fields annotated with Bind are filled by ButterKnife.bind in onViewCreated, and the Inject
 * fields are filled in onAttach.
 */
public class VacancySearchUserFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener{

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Bind(R.id.empty_view)
    SearchResultEmptyView emptyView;

    @Bind(R.id.filter_location_pop_up)
    View filterView;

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
    AccountPreferences accountPreferences;
    @Inject
    GsonUtils gsonUtils;
    @Inject
    vVacancyService vacancyService;

    /**
     * Replaced on every first page, and the scroll listener always pages through the current
     * adapter.
     */
    VacancySearchUserAdapter adapter;

    /**
     * True while a later page request is pending, and also after a page came back empty; while
     * set, loadMoreData sends nothing.
     */
    boolean isLoadingMore = false;

    /**
     * Stays null until getPerusahaan returns at least one company; populateData shows the empty
     * view while it is null.
     */
    private List<PerusahaanEntity> perusahaanEntities;

    /**
     * Master areas with the All entry at index 0, set by populateDataFilter and read by
     * setAreaByProvinsi.
     */
    private List<AreaEntity> areaEntityList;

    /**
     * Sent unchanged as the sort order with every search request.
     */
    private String orderBy = "doc DESC";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting here means the preferences and service exist before onViewCreated uses them.
        Injector.obtain(getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.vacancy_fragment_serach, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Must run before the view fields below are used, since they are null until bound.
        ButterKnife.bind(this, view);
        //set swipe refresh
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // A pull to refresh restarts at cursor 0 and re-enables paging that an empty page
                // may have stopped.
                isLoadingMore = false;
                fetchData(0,accountPreferences.getFilterInfo());
            }
        });
        swipeContainer.setColorSchemeResources(R.color.yellow_accent,
                R.color.yellow_accent,
                R.color.yellow_accent);
        // Also registers this fragment as the preference listener, so a later master sync can
        // refill the filters.
        populateDataFilter(accountPreferences.getFilterInfo());
        // Results are requested from inside getPerusahaan's success, so the first search waits for
        // the company list.
        getPerusahaan();

        provinsiFilter.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String inputText) {
                // Rebuilds the area choices for the newly chosen province and asks the area
                // spinner to show the saved area id.
                setAreaByProvinsi(accountPreferences.getFilterInfo().idArea);
            }
        });
    }
    /**
     * Loads the companies owned by the current user; these feed the invite dialog's spinner and
     * gate the first search.
     */
    private void getPerusahaan(){
        loadingView.show();
        vacancyService.getPerusahaan(accountPreferences.getUser().id_user,new Callback<PerusahaanResponse>() {
            @Override
            public void success(PerusahaanResponse perusahaanResponse, Response response) {
                loadingView.hide();
                // With no companies, perusahaanEntities stays null and no search is sent; a
                // failure likewise sends no search.
                if(perusahaanResponse.value.size()==0){
                    Toast.makeText(getContext(),"Anda Belum Mempunyai Perusahaan",Toast.LENGTH_SHORT).show();
                    emptyView.setVisibility(View.VISIBLE);
                }else{
                    perusahaanEntities = perusahaanResponse.value;
                    fetchData(0,accountPreferences.getFilterInfo());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                Toast.makeText(getContext(),"Network Error.",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fills the area spinner with the areas of the selected province. With province 3 selected, it
     * collects every area whose id_provinsi is 3. The All area has id_provinsi 0, so it is left
     * out. With province 0 (All), the loop adds only the first list entry, the All area, and
     * stops.
     */
    private void setAreaByProvinsi(int idArea){

        List<String> areaValue = new ArrayList<>();
        List<Integer> areaIdValue = new ArrayList<>();
        for (AreaEntity areaEntity : areaEntityList) {
            // This check sits inside the loop, so with the All province the break fires on the
            // very first area.
            if(provinsiFilter.getInputId()==0){
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);
                break;
            }
            if(areaEntity.id_provinsi == provinsiFilter.getInputId()){
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);
            }
        }
        areaFilter.setAutoCompleteAllValue(areaValue, areaIdValue);
        // The saved id is applied after the choices are set, so it is matched against the new area
        // list.
        areaFilter.setInputTextById(idArea);
    }

    /**
     * Fills the province and position spinners from the cached masters. It then restores the saved
     * filter into all five filter inputs.
     */
    private void populateDataFilter(FilterInfo filterInfo){
        accountPreferences.registerListener(this);
        ProvinsiResponse provinsi = accountPreferences.getProvinsiMaster();
        AreaResponse area = accountPreferences.getAreaMaster();
        JabatanResponse jabatan = accountPreferences.getJabatanMaster();
        // If any master is missing, the sync job is queued and the method returns with the
        // spinners empty. The listener reruns it once the provinsi_master key changes.
        if(provinsi==null || area==null || jabatan==null){
            loadingView.show();
            JobManagerSingleton.getInstance(getContext()).addJobInBackground(new SyncMasterJob());
            return;
        }
        List<ProvinsiEntity> provinsiEntityList = provinsi.value;
        // An All entry with id 0 goes at position 0 of each list, so it is the first choice in
        // every spinner.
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



        provinsiFilter.setAutoCompleteAllValue(provinsiValue,provinsiIdValue);
        jabatanFilter.setAutoCompleteAllValue(jabatanValue, jabatanIdValue);

        // With no saved filter, the spinners get their choices but no selection, and the area
        // spinner stays empty until a province is picked.
        if(filterInfo!=null){
            provinsiFilter.setInputTextById(filterInfo.idProvinsi);
            jabatanFilter.setInputTextById(filterInfo.idJabatan);
            minSallaryFilter.setInputText(String.valueOf(filterInfo.minSallary));
            maxSallaryFilter.setInputText(String.valueOf(filterInfo.maxSallary));
            // Area goes last because its choices depend on the province selected just above.
            setAreaByProvinsi(filterInfo.idArea);
        }
    }

    /**
     * The All entries carry id 0, which is the value setAreaByProvinsi tests for the All province.
     */
    public ProvinsiEntity getProvinsiEntityAll(){
        return new ProvinsiEntity(0, "All", 0, 0);
    }
    public AreaEntity getAreaEntityAll(){
        return new AreaEntity(0, 0, "All", 0, 0);
    }
    public JabatanEntity getJabatanEntityAll(){
        return new JabatanEntity(0,"All");
    }



    /**
     * With no saved filter nothing is requested, so no results appear until the user applies a
     * filter. Only a first page shows the refresh or loading indicator.
     */
    private void fetchData(int cursor, FilterInfo filterInfo) {
        if (filterInfo != null) {
            if (cursor == 0) {
                setRefreshing(true);
            }
            getData(cursor, filterInfo);
        }
    }

    /**
     * Sends the saved filter with the cursor. The reply to cursor 0 replaces the list, and any
     * other cursor appends to it.
     */
    public void getData(int cursor, FilterInfo filterInfo) {
        vacancyService.searchUserJob(filterInfo.idJabatan,filterInfo.idProvinsi,filterInfo.idArea,
                filterInfo.minSallary,filterInfo.maxSallary,orderBy, cursor, new Callback<SearchUserResponse>() {
            @Override
            public void success(SearchUserResponse searchResponse, Response response) {
                setRefreshing(false);
                if (cursor == 0) {
                    populateData(searchResponse.value);
                } else {
                    setLoadMore(searchResponse.value);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Clears whichever indicator setRefreshing chose when the request started.
                setRefreshing(false);
                // A page that failed is asked for again by the next scroll.
                isLoadingMore = false;
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).handleError(error);
                }
            }
        });
    }

    /**
     * Routes the indicator to the swipe spinner when the user pulled to refresh, and otherwise to
     * the loading view. After a swipe, setRefreshing(false) stops the spinner and leaves the
     * loading view as it was.
     */
    private void setRefreshing(boolean value) {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(value);
        } else {
            showLoadingView(value);
        }
    }

    private void showLoadingView(boolean isVisible) {
        if (isVisible) {
            loadingView.show();
        } else {
            loadingView.hide();
        }
    }

    /**
     * Builds a fresh list for a first page. On an empty result or no companies, it shows the empty
     * view and leaves any previous adapter in place.
     */
    private void populateData(List<UserData> searchInfo) {
        if(searchInfo==null || searchInfo.size()==0){
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        if(perusahaanEntities==null){
            Toast.makeText(getContext(),"Anda Belum Mempunyai Perusahaan",Toast.LENGTH_SHORT).show();
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // The rows name each position from the cached master, so they wait for the master sync,
        // after which onSharedPreferenceChanged loads the list again.
        if (accountPreferences.getJabatanMaster() == null) {
            return;
        }
        emptyView.setVisibility(View.GONE);
        // The position master is passed in so the rows can name each position.
        adapter = new VacancySearchUserAdapter(searchInfo,listener, accountPreferences.getJabatanMaster().value);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The listener of an earlier first page goes, so one listener asks for pages.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener() {
            @Override
            public void loadMore() {
                // The cursor is the number of rows already shown, without the trailing loading
                // row. With 20 rows loaded, the next request asks from cursor 20.
                loadMoreData(adapter.getItemCount() - 1);
            }
        });
    }

    /**
     * Each row carries its UserData in the view tag, and a tap opens the invite dialog for that
     * user.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UserData searchInfo = (UserData) view.getTag();
            handleNavigateDetail(searchInfo);
        }
    };

    /**
     * Only one page request runs at a time. The flag is cleared when a later page comes back
     * non-empty or fails, so an empty page stops further paging until a swipe refresh or a new
     * filter resets it.
     */
    private void loadMoreData(int cursor) {
        // check for temporary multiple request access
        if (!isLoadingMore) {
            isLoadingMore = true;
            fetchData(cursor,accountPreferences.getFilterInfo());
        }
    }

    /**
     * Only a non-empty page re-enables paging, but the page is passed to the adapter either way.
     */
    private void setLoadMore(List<UserData> alertInfo) {
        if (alertInfo.size() > 0) {
            isLoadingMore = false;
        }
        adapter.addMoreAlertResult(alertInfo);
    }

    /**
     * Opens the drawer only when the host is MainActivity; under any other host the tap does
     * nothing.
     */
    @OnClick(R.id.menu_left)
    public void onClickMenuLeft() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showDrawer();
        }
    }

    /**
     * Builds a dialog with a company spinner filled from perusahaanEntities. Pressing OK sends an
     * invite for the chosen company.
     */
    private void handleNavigateDetail(final UserData searchInfo){
        LinearLayout LL = new LinearLayout(getContext());
        final FormInputSpinnerView perusahaan = new FormInputSpinnerView(getContext());

        LL.setPadding(12, 12, 12, 12);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins and the padding above are raw pixels, so their on-screen size varies with
        // screen density.
        params.setMargins(24, 24, 24, 24);
        perusahaan.setLayoutParams(params);

        List<String> perusahaanValue = new ArrayList<>();
        List<Integer> perusahaanIdValue = new ArrayList<>();
        for (PerusahaanEntity perusahaanEntity : perusahaanEntities) {
            perusahaanValue.add(perusahaanEntity.nama);
            perusahaanIdValue.add(perusahaanEntity.id_perusahaan);

        }
        perusahaan.setAutoCompleteAllValue(perusahaanValue, perusahaanIdValue);

        LL.addView(perusahaan);


        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage("Apakah anda akan memanggil "+searchInfo.nama+" untuk melamar diperusahaan : ")
                .setView(LL)

                .setPositiveButton("OK, Panggil", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The company id is read when OK is pressed, so it reflects the spinner's
                        // choice at that moment.
                        calledUser(accountPreferences.getUser().id_user,perusahaan.getInputId(),searchInfo.id_user);
                    }
                })
                .create();


        dialog.show();
    }

    /**
     * Posts the inviting user, the company and the invited user as one body, and reports the
     * outcome through MainActivity.
     */
    private void calledUser(int id_user,int id_perusahaan,int id_user_called){

        loadingView.show();
        UserCalledBody body = new UserCalledBody(id_user,id_perusahaan,id_user_called);
        vacancyService.userCalled(body, new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {
                loadingView.hide();
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showAlert("Undangan anda berhasil dikirim kepada user.");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).handleError(error);
                }
            }
        });

    }


    @OnClick(R.id.filter_button)
    public void onFilterButtonClick() {
        // Any state other than GONE, including INVISIBLE, counts as shown, so the next tap hides
        // the panel.
        if (filterView.getVisibility() == View.GONE) {
            filterView.setVisibility(View.VISIBLE);
        } else {
            filterView.setVisibility(View.GONE);
        }
    }

    /**
     * Checks that both salaries are present and valid, then saves the filter and reloads from the
     * first page. Blank inputs are checked first so they get their own message. Input like "abc",
     * "-5" or a value beyond int range makes toInt return a negative number and is rejected, while
     * "1500000" passes.
     */
    @OnClick(R.id.set_filter_button)
    public void onSetFilterClick() {
        if(StringUtils.isBlank(minSallaryFilter.getInputText())){
            minSallaryFilter.showError("Minimal sallary tidak boleh kosong");
            minSallaryFilter.setFocusOnView();
            return;
        }
        if(StringUtils.isBlank(maxSallaryFilter.getInputText())){
            maxSallaryFilter.showError("Maximal sallary tidak boleh kosong");
            maxSallaryFilter.setFocusOnView();
            return;
        }
        // Only whole numbers within int range go on to Integer.parseInt below.
        if(NumberUtils.toInt(minSallaryFilter.getInputText(), -1) < 0){
            minSallaryFilter.showError("Minimal sallary tidak valid");
            minSallaryFilter.setFocusOnView();
            return;
        }
        if(NumberUtils.toInt(maxSallaryFilter.getInputText(), -1) < 0){
            maxSallaryFilter.showError("Maximal sallary tidak valid");
            maxSallaryFilter.setFocusOnView();
            return;
        }

        FilterInfo filter = new FilterInfo(jabatanFilter.getInputId(),
                provinsiFilter.getInputId(), areaFilter.getInputId(),
                Integer.parseInt(minSallaryFilter.getInputText()), Integer.parseInt(maxSallaryFilter.getInputText()));

        // The filter is stored first, so later refreshes and scroll paging reuse it when they read
        // it back.
        accountPreferences.setFilterInfo(filter);

        // Resets paging and hides the panel before the new first page is requested.
        isLoadingMore = false;
        filterView.setVisibility(View.GONE);
        fetchData(0, accountPreferences.getFilterInfo());
    }

    @Override
    public void onDestroy() {
        // Stops preference callbacks once the fragment is destroyed.
        accountPreferences.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only a change to the provinsi_master key reacts. populateDataFilter then checks all
        // three masters again and queues another sync if any is still missing.
        if (key.equalsIgnoreCase("provinsi_master")) {
            loadingView.hide();
            populateDataFilter(accountPreferences.getFilterInfo());
            // Results are reloaded only once companies are known. Before that, getPerusahaan's
            // success starts the first search itself.
            if (perusahaanEntities != null) {
                fetchData(0, accountPreferences.getFilterInfo());
            }
        }
    }


}
