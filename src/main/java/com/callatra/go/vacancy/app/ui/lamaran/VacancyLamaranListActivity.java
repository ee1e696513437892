/*
 * Shows the signed-in user's paged history of applications, loaded from the vacancy service and
 * drawn as a list of rows. onCreate injects dependencies, reads the user and asks for the first
 * page with cursor 0. fetchHistory then either replaces the list and rebuilds the adapter, or
 * appends a page to it. Paging runs through a scroll listener that sends the count of loaded rows
 * as the next cursor, and the isLoadingMore flag keeps one page request in flight at a time.
 * Tapping a row sends it as JSON to the detail screen, and an OK result from there reloads from
 * the first page.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.HistoryInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.response.vacancy.HistoryResponse;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.ui.searchresult.LoadMoreOnScrollListener;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.TimeUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.ListReservationEmptyView;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.SimpleItemDecorator;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VacancyLamaranListActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    private static final String PAGE_TITLE = "Riwayat Lamaran";
    /**
     * Tags the request to the detail screen so that onActivityResult can tell its result apart
     * from others.
     */
    private static final int REQUEST_CODE = 436;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    @Bind(R.id.empty_view)
    ListReservationEmptyView emptyView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Inject
    AccountPreferences accountPreferences;
    @Inject
    vVacancyService vacancyService;
    @Inject
    GsonUtils gsonUtils;

    /**
     * True while a later page is being fetched. A non-empty page or a failure clears it, and a
     * refresh or a detail result resets it.
     */
    private boolean isLoadingMore = false;
    private ReservationAdapter adapter;
    /**
     * Holds the rows of the current first page plus every page appended after it; the adapter
     * keeps its own copy in its data list, so both are extended together.
     */
    private List<HistoryInfo> historyInfoList;

    /**
     * Read once in onCreate. Its id and type go with every history request, and its type decides
     * how rows are worded.
     */
    private UserData user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vacancy_activity_lamaran);
        // View binding must come before the toolbar and list are set up, and injection before
        // accountPreferences is read below; otherwise those fields are still null.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);

        user = accountPreferences.getUser();

        setupToolbar(toolbar);

        toolbar.setTitleLabel(getPageTitle());
        toolbar.setHasToolbarCallback(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SimpleItemDecorator(this, LinearLayoutManager.VERTICAL));
        // The first page is requested as soon as the list is ready; cursor 0 tells fetchHistory to
        // replace rather than append.
        fetchHistory(0);

        // Pull to refresh reloads the list from the first page
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the flag lets paging start again on the list this refresh is about to
                // rebuild.
                isLoadingMore = false;
                fetchHistory(0);
            }
        });
        swipeContainer.setColorSchemeResources(R.color.yellow_accent, R.color.yellow_accent, R.color.yellow_accent);
    }

    /**
     * Routes the busy state to whichever indicator fits: if the user started a pull to refresh,
     * that spinner is set; otherwise the full loading view is shown or hidden. Example:
     * fetchHistory(0) from onCreate shows the loading view, the same call from onRefresh only
     * drives the swipe spinner, and a later page from scrolling also uses the loading view.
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
     * Requests one page of history for the user; cursor 0 means start over, and any other value is
     * the count of rows already loaded. The callback ends the busy state first. A zero cursor then
     * replaces historyInfoList and rebuilds the list through populateData, while any other cursor
     * appends through addMoreData.
     */
    protected void fetchHistory(final int cursor) {

        setRefreshing(true);

        vacancyService.getHistoryJob(user.id_user, user.type, cursor, new Callback<HistoryResponse>() {
            @Override
            public void success(HistoryResponse historyResponse, Response response) {
                setRefreshing(false);

                if(cursor == 0) {
                    // The response list itself becomes historyInfoList, so pages that arrive later
                    // are appended into that same list.
                    historyInfoList = historyResponse.value;
                    populateData();
                }else {
                    addMoreData(historyResponse.value);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                setRefreshing(false);
                // A page that failed is asked for again by the next scroll.
                isLoadingMore = false;
                handleError(error);
            }
        });
    }

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    /**
     * The adapter and scroll listener are set up only when the first page has rows, which hides
     * the empty view again. An empty first page shows the empty view in place of the list.
     */
    private void populateData() {
        if (historyInfoList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Each first page gets a new adapter, which copies the rows and ends them with a
            // single loading row.
            adapter = new ReservationAdapter(historyInfoList);
            recyclerView.setAdapter(adapter);
            // The listener of an earlier first page goes, so one listener asks for pages.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new LoadMoreOnScrollListener() {
                @Override
                public void loadMore() {
                    // The count includes the trailing loading row, which is left out, so with 10
                    // records loaded the cursor sent is 10.
                    int cursor = adapter.getItemCount() - 1;
                    loadMoreData(cursor);
                }
            });
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one later page to both the activity's list and the adapter. Only a non-empty page
     * clears isLoadingMore. An empty page leaves the flag set, so loadMoreData asks for nothing
     * more until a refresh or a detail result resets it.
     */
    private void addMoreData(List<HistoryInfo> historyInfos){
        if (historyInfos.size() > 0) {
            isLoadingMore = false;
        }

        historyInfoList.addAll(historyInfos);
        adapter.addMoreData(historyInfos);
    }

    /**
     * The flag is set before the request goes out and is cleared by addMoreData or by the failure
     * callback, so a new page request leaves only after the previous one has ended.
     */
    private void loadMoreData(int cursor){
        // Prevent duplicate requests while a page is still loading
        if (isLoadingMore==false) {
            isLoadingMore = true;
            fetchHistory(cursor);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen opened by navigateToDetailActivity reloads the
        // list from the first page; a cancelled return keeps the rows as they are.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            isLoadingMore = false;
            fetchHistory(0);
        }
    }

    /**
     * The tag is the HistoryInfo the clicked row was last bound to. It is turned into JSON with
     * the shared Gson and passed under the extra key "object", and the screen is started for a
     * result so that a change there can refresh this list.
     */
    private void navigateToDetailActivity(Object tag){
        HistoryInfo historyInfo = (HistoryInfo) tag;
        String object = gsonUtils.getGson().toJson(historyInfo);

        Intent intent = new Intent(this, VacancyDetailLamaranCompanyActivity.class);
        intent.putExtra("object", object);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * BEGIN :: List Adapter
     */

    public class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.Holder> {

        /**
         * TYPE_HISTORY marks a HistoryInfo row and TYPE_LOAD the trailing loading row; the type
         * comes from the class of each data entry.
         */
        static final int TYPE_HISTORY = 0;
        static final int TYPE_LOAD = 1;

        /**
         * HistoryInfo rows, followed while more pages may come by one plain Object that stands for
         * the loading row.
         */
        List<Object> data = new ArrayList<>();
        /**
         * Index of that loading row, which is the last entry after the constructor and after each
         * non-empty page. Example: 10 rows give data of size 11, with loadPosition 10.
         */
        int loadPosition = 0;

        ReservationAdapter(List<HistoryInfo> historyInfoList) {
            data.addAll(historyInfoList);
            loadPosition = data.size();
            data.add(new Object());
        }

        /**
         * Removes the loading row, then appends the page and a fresh loading row at its end only
         * if the page had rows. An empty page leaves the list with no loading row, so the last
         * history row ends the list. The whole list is redrawn afterwards.
         */
        void addMoreData(List<HistoryInfo> moreData) {
            data.remove(loadPosition);
            if (moreData.size() > 0){
                data.addAll(moreData);
                loadPosition = data.size();
                data.add(new Object());
            }
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

            Holder holder;

            switch (viewType){
                case TYPE_HISTORY:
                    holder = new ItemHolder(parent);
                    break;
                default:
                    holder = new LoadHolder(parent);
            }

            return holder;
        }


        @Override
        public int getItemViewType(int position) {
            return data.get(position) instanceof HistoryInfo ? TYPE_HISTORY : TYPE_LOAD;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {

            // Only history rows are bound; the loading row has nothing to fill in.
            switch (getItemViewType(position)){
                case TYPE_HISTORY:
                    holder.bind(data.get(position));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * BEGIN :: View Holder
         */

        public abstract class Holder extends RecyclerView.ViewHolder {

            public Holder(View itemView) {
                super(itemView);
            }

            public abstract void bind(Object object);
        }


        /**
         * Renders one application row, whose look depends on the application's lamaran.type and on
         * the signed-in user's type.
         */
        class ItemHolder extends Holder {

            @Bind(R.id.image)
            CircleImageView imageView;
            @Bind(R.id.name_text)
            TextView nameText;
            @Bind(R.id.status_text)
            TextView statusText;
            @Bind(R.id.date_text)
            TextView dateText;
            @Bind(R.id.description_info_text)
            TextView descriptionText;

            ItemHolder(ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_lamaran, parent, false));
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void bind(Object object) {
                HistoryInfo data = (HistoryInfo) object;
                // The row keeps its current HistoryInfo as its tag, so the click listener below
                // reads the item this recycled view shows when it is tapped, not one it showed
                // earlier.
                itemView.setTag(data);

                // These defaults stay when no case or user type matches: empty texts, and color 0,
                // which makes the status text and its background fully transparent.
                String status = "";
                String nameDisplay = "";
                String image = "";
                String deskripsi = "";

                int colorBg = 0;
                int colorText = 0;

                // Each case sets the status label and colors. An Individu user sees the perusahaan
                // name and logo, and a Company user sees the applicant's nama and photo. Example:
                // a reject row seen by a Company user with thn_pengalaman_kerja 3 shows the
                // applicant name, then the jabatan name in parentheses followed by 3Th Pengalaman.
                switch (data.lamaran.type){
                    // In this case and in accept, the status label also depends on the user type;
                    // the other cases use one label for both.
                    case "post" :
                        if(user.type.equalsIgnoreCase("Individu")){
                            status = "Menunggu konfirmasi";
                            nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                            image = data.perusahaan.logo;
                        }else if(user.type.equalsIgnoreCase("Company")){
                            status = "Post lamaran";
                            nameDisplay = data.user.nama + "\nPosisi (" + data.jabatan.nama + ")";
                            image = data.user.photo;
                            deskripsi = "Harap memproses pelamar untuk menentukan diterima atau tidak.";
                        }
                        colorBg = ContextCompat.getColor(itemView.getContext(), R.color.status_system_color);
                        colorText = ContextCompat.getColor(itemView.getContext(), R.color.white);
                        break;
                    case "reject" :
                        status = "Lamaran ditolak";
                        if(user.type.equalsIgnoreCase("Individu")){
                            nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                            image = data.perusahaan.logo;
                            deskripsi = "Mohon maaf anda belum termasuk kriteria perlamar yang dibutuhkan perusahaan.";
                        }else if(user.type.equalsIgnoreCase("Company")){
                            nameDisplay = data.user.nama + "\n(" + data.jabatan.nama + ") " + data.user.thn_pengalaman_kerja + "Th Pengalaman";
                            image = data.user.photo;
                            deskripsi = "Pelamar telak di tolak.";
                        }
                        colorBg = ContextCompat.getColor(itemView.getContext(), R.color.status_cancel_color);
                        colorText = ContextCompat.getColor(itemView.getContext(), R.color.white);
                        break;
                    case "accept" :
                        if(user.type.equalsIgnoreCase("Individu")){
                            status = "Lamaran diproses";
                            nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                            image = data.perusahaan.logo;
                            deskripsi = "Mohon mengunggu sampai perusahaan menghubungi anda.";
                        }else if(user.type.equalsIgnoreCase("Company")){
                            status = "Lamaran diterima";
                            nameDisplay = data.user.nama + "\n(" + data.jabatan.nama + ") " + data.user.thn_pengalaman_kerja + "Th Pengalaman";
                            image = data.user.photo;
                        }
                        colorBg = ContextCompat.getColor(itemView.getContext(), R.color.status_verify_color);
                        colorText = ContextCompat.getColor(itemView.getContext(), R.color.white);
                        break;
                    case "interview" :
                        status = "Jadwal interview";
                        if(user.type.equalsIgnoreCase("Individu")){
                            nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                            image = data.perusahaan.logo;
                            deskripsi = "Jadwal Interview : \n" + data.lamaran.message;
                        }else if(user.type.equalsIgnoreCase("Company")){
                            nameDisplay = data.user.nama + "\n(" + data.jabatan.nama + ") " + data.user.thn_pengalaman_kerja + "Th Pengalaman";
                            image = data.user.photo;
                            deskripsi = "Jadwal Interview : \n" + data.lamaran.message;
                        }
                        colorBg = ContextCompat.getColor(itemView.getContext(), R.color.status_ok_color);
                        colorText = ContextCompat.getColor(itemView.getContext(), R.color.white);
                        break;
                    case "regarding" :
                        status = "Diterima kerja";
                        if(user.type.equalsIgnoreCase("Individu")){
                            nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                            image = data.perusahaan.logo;
                            deskripsi = "Selamat anda teleh diterima kerja.";
                        }else if(user.type.equalsIgnoreCase("Company")){
                            nameDisplay = data.user.nama + "\n(" + data.jabatan.nama + ") " + data.user.thn_pengalaman_kerja + "Th Pengalaman";
                            image = data.user.photo;
                        }
                        colorBg = ContextCompat.getColor(itemView.getContext(), R.color.status_ok_color);
                        colorText = ContextCompat.getColor(itemView.getContext(), R.color.white);
                        break;
                }

                // The image loads at low priority, shows a placeholder until it arrives, and is
                // scaled to fill the CircleImageView and cropped from the center.
                Picasso.with(itemView.getContext())
                        .load(image)
                        .placeholder(R.drawable.ic_car_placeholder)
                        .priority(Picasso.Priority.LOW)
                        .fit()
                        .centerCrop()
                        .into(imageView);

                // The listener is set anew on each bind, replacing the one left by an earlier bind
                // of this recycled view.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateToDetailActivity(itemView.getTag());
                    }
                });

                nameText.setText(nameDisplay);
                statusText.setText(status);
                descriptionText.setText(deskripsi);
                // post_date is parsed with the first pattern and rewritten by the second as
                // weekday, month and day of month.
                dateText.setText(TimeUtils.convertDateStringToOtherFormat(data.lamaran.post_date,
                        "yyyy-MM-dd HH:mm:ss", "EEE, MMM dd"));

                statusText.setTextColor(colorText);
                statusText.setBackgroundColor(colorBg);

            }
        }

        /**
         * Holder for the trailing loading row; it only inflates the loading layout and binds
         * nothing.
         */
        class LoadHolder extends Holder {

            LoadHolder(ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_loading_view, parent, false));
            }

            @Override
            public void bind(Object object) {

            }
        }
    }

    /**
     * END :: List Adapter
     */
}
