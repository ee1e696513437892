/*
 * Lists the stored user's perusahaan entries and lets the user add, edit or delete them. Each time
 * the screen resumes, it rereads the user and fetches the list through vacancyService. The
 * callback hides the loading view and shows the list, the empty view, or on failure the network
 * error view. Taps on a row's delete or edit icon read the entity from the view's tag. Delete asks
 * for confirmation, calls the service and fetches again. Edit and add open AddPerusahaanActivity,
 * and their changes appear when onResume fetches again.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.response.vacancy.PerusahaanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.widget.DeleteConfirmationDialog;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.ListBankAccountEmptyView;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.NetworkErrorView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ListPerusahaanActivity extends BaseActivityWithToolbar implements HasBasicToolbar, NetworkErrorView.Listener {
    @Bind(R.id.recyler_view)
    RecyclerView recyclerView;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.empty_view)
    ListBankAccountEmptyView emptyView;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    @Bind(R.id.network_error_view)
    NetworkErrorView errorView;

    /**
     * Filled by the Injector call in onCreate; these fields must not be used before that call.
     */
    @Inject
    vVacancyService vacancyService;
    @Inject
    GsonUtils gsonUtils;
    @Inject
    AccountPreferences accountPreferences;

    /**
     * Reread from AccountPreferences in every onResume. Null means no stored user, which leads
     * straight to the empty view without a network call.
     */
    UserData userInfo;

    public static final String PAGE_TITLE = "Daftar Perusahaan";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vacancy_activity_list_list_perusahaan);

        ButterKnife.bind(this);
        // Injection has to happen before onResume, where accountPreferences and vacancyService are
        // first used.
        Injector.obtain(this).inject(this);

        toolbar.setTitleLabel(getPageTitle());
        toolbar.setHasToolbarCallback(this);
        setupToolbar(toolbar);
    }

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is read here rather than in onCreate so that each return to this screen, for
        // example from AddPerusahaanActivity, picks up the current user and fetches the list
        // again.
        userInfo = accountPreferences.getUser();
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    private void refreshData() {
        if (userInfo == null) {
            showEmptyView();
        } else {
            // Before the request, the empty and error views are hidden and the loading view is
            // shown. A list that is already visible stays visible until the response replaces or
            // hides it.
            loadingView.show();
            emptyView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            // Retrofit 1 delivers these async callbacks on the Android main thread, which is why
            // they can change views directly.
            vacancyService.getPerusahaan(userInfo.id_user, new Callback<PerusahaanResponse>() {
                @Override
                public void success(PerusahaanResponse perusahaanResponse, Response response) {
                    handleResponse(perusahaanResponse);
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    // On failure the recycler view's visibility is left unchanged; only the error
                    // and loading views switch.
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.hide();
                }
            });
        }
    }

    private void handleResponse(PerusahaanResponse response) {
        loadingView.hide();

        // A size of 0 shows the empty view; one or more entries build a new adapter.
        if (response.value.size() > 0) {
            populateListPerusahaan(response.value);
        } else {
            showEmptyView();
        }
    }

    private void populateListPerusahaan(List<PerusahaanEntity> perusahaanList) {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        // A new layout manager and adapter are created on every successful fetch, so the scroll
        // position is not kept across refreshes.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        PerusahaanAdapter perusahaanAdapter = new PerusahaanAdapter(perusahaanList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each cast relies on the clicked icon's tag holding its row's PerusahaanEntity. A
                // click from any other id falls through the switch and does nothing.
                switch (v.getId()) {
                    case R.id.image_delete:
                        showDeleteConfirmation((PerusahaanEntity) v.getTag());
                        break;
                    case R.id.image_edit:
                        navigateToEditPerusahaan((PerusahaanEntity) v.getTag());
                        break;
                }
            }
        });
        recyclerView.setAdapter(perusahaanAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showDeleteConfirmation(final PerusahaanEntity perusahaan) {
        // The first listener runs on confirm and starts the delete. The second, for the negative
        // choice, does nothing.
        DeleteConfirmationDialog.newInstance(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                navigateToDeletePerusahaan(perusahaan);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }, "delete_confirmation_bank").show(getSupportFragmentManager(), "DeleteConfirmChanges");
    }

    private void navigateToDeletePerusahaan(final PerusahaanEntity perusahaan) {
        loadingView.show();
        // Deletes by id_perusahaan. On success the list is fetched again so the removed row
        // disappears, and if none remain, showEmptyView hides the list. On failure only the
        // loading view is hidden and the list stays as it was.
        vacancyService.deletePerusahaan(perusahaan.id_perusahaan, new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {
                loadingView.hide();

                refreshData();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                loadingView.hide();
            }
        });
    }

    private void navigateToEditPerusahaan(final PerusahaanEntity perusahaan) {
        Intent intent = new Intent(this, AddPerusahaanActivity.class);
        // AddPerusahaanActivity reads EXTRA_ID with getInt, so the id arrives intact only when
        // id_perusahaan is put as an int; otherwise it becomes "0". The entity itself travels as
        // Gson JSON.
        intent.putExtra(AddPerusahaanActivity.EXTRA_ID, perusahaan.id_perusahaan);
        intent.putExtra(AddPerusahaanActivity.EXTRA_OBJECT_STRING, gsonUtils.getGson().toJson(perusahaan));
        startActivity(intent);
    }

    @OnClick(R.id.add_bank)
    public void onAddBankClick() {
        // No extras are added, so AddPerusahaanActivity starts with an empty id and an empty
        // object.
        Intent intent = new Intent(this, AddPerusahaanActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void showEmptyView() {
        // Shared by both the no-user case and the zero-entry response.
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Rows shown before, such as the one just deleted, go away with the list.
        recyclerView.setVisibility(View.GONE);
    }
}
