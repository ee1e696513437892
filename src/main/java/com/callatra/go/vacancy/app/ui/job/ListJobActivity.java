/*
 * Shows the stored user's job list and lets them delete a job, open payment confirmation for one,
 * or add a new one. Each onResume reads the user again and calls refreshData, which fetches the
 * list through vacancyService. Depending on the reply it shows the list, the empty view or the
 * error view, and hides the loading view. Row clicks come back through one listener that either
 * asks to confirm a delete, whose success reloads the list, or opens ConfirmBankPaymentActivity.
 * ButterKnife and the injector fill the fields in onCreate, before onResume reads them.
 */
package com.callatra.go.vacancy.app.ui.job;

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
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JobInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JobResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.ui.confirmpayment.ConfirmBankPaymentActivity;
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

public class ListJobActivity extends BaseActivityWithToolbar
        implements HasBasicToolbar, NetworkErrorView.Listener {

    public static final String PAGE_TITLE = "Daftar Job";
    @Inject
    vVacancyService vacancyService;
    @Inject
    AccountPreferences accountPreferences;
    @Inject
    GsonUtils gsonUtils;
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
     * Read again from accountPreferences on each onResume. Null means no stored user and leads
     * straight to the empty view, with no request sent.
     */
    UserData userInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vacancy_activity_list_job);

        // Binding must come before the toolbar calls below, which would otherwise hit a null
        // field. Injection here makes accountPreferences ready before onResume uses it.
        ButterKnife.bind(this);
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
        // Reloading on every resume means the list is fetched again when the user comes back from
        // AddJobActivity or ConfirmBankPaymentActivity.
        userInfo = accountPreferences.getUser();
        refreshData();
    }

    /**
     * Re-runs the same load as onResume, using the user read at the last resume.
     */
    @Override
    public void onRefresh() {
        refreshData();
    }

    private void refreshData() {

        if (userInfo == null) {
            showEmptyView();
            return;
        }

        // Hides the empty and error views before the request so an earlier state is not left
        // behind the spinner. The recycler view keeps whatever it last showed.
        loadingView.show();
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        vacancyService.getJobList(userInfo.id_user, new Callback<JobResponse>() {
            @Override
            public void success(JobResponse jobResponse, Response response) {
                handleResponse(jobResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the error view is shown here, so a list from an earlier load stays visible
                // as it was.
                errorView.setVisibility(View.VISIBLE);
                loadingView.hide();
                handleError(error);
            }
        });


    }

    private void handleResponse(JobResponse jobResponse) {
        loadingView.hide();
        // An empty value list, that is zero jobs, goes to the empty view, which also hides the
        // recycler view.
        if (jobResponse.value.size() > 0) {
            populateListJob(jobResponse.value);
        } else {
            showEmptyView();
        }
    }

    private void populateListJob(List<JobInfo> jobList) {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        // A new layout manager and a new adapter are made on every load, so each refresh replaces
        // the whole list instead of updating single rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        JobAdapter jobAdapter = new JobAdapter(jobList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter must tag views to match. A delete icon's tag must print as an int
                // job id, and every other clicked view must carry its JobInfo, or the parse or the
                // cast here throws.
                switch (view.getId()) {
                    case R.id.image_delete: {
                        showDeleteConfirmation(Integer.parseInt(view.getTag().toString()));
                        break;
                    }
                    default: {
                        JobInfo res = (JobInfo) view.getTag();
                        navigateToKonfirmasiBank(res);
                    }
                    break;
                }
            }
        });
        recyclerView.setAdapter(jobAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void navigateToKonfirmasiBank(JobInfo res) {
        // Only an invoice status equal to "p", in either case, opens the payment screen, and any
        // other status string makes the click do nothing. The JobInfo is passed as JSON in the
        // "object" extra.
        if(res.invoice.status.equalsIgnoreCase("p")) {
            String json = gsonUtils.getGson().toJson(res);
            Intent navigate = new Intent(this, ConfirmBankPaymentActivity.class);
            navigate.putExtra("object", json);
            startActivity(navigate);
        }
    }

    private void showDeleteConfirmation(final int id) {

        DeleteConfirmationDialog delete = DeleteConfirmationDialog.newInstance(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                navigateToDeleteJob(id);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }, "delete_confirmation_bank");
        delete.show(getSupportFragmentManager(), "DeleteConfirmChanges");
    }

    private void navigateToDeleteJob(int id) {
        loadingView.show();
        // On success the list is fetched again from the server instead of being edited locally, so
        // the deleted row disappears only once refreshData gets its reply.
        vacancyService.deleteJob(id, new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponse, Response response) {
                loadingView.hide();
                ListJobActivity.this.refreshData();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list is left as it was, and the error is shown.
                loadingView.hide();
                handleError(error);
            }
        });
    }

    @OnClick(R.id.add_bank)
    public void onAddBankClick() {
        Intent navigate = new Intent(this, AddJobActivity.class);
        startActivity(navigate);
    }

    /**
     * Calls finish directly instead of leaving the back press to the superclass.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    private void showEmptyView() {
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Rows shown before, such as the one just deleted, go away with the list.
        recyclerView.setVisibility(View.GONE);
    }


}
