/*
 * A fragment form for posting a job vacancy. After its view is created, it reads a package id and
 * an optional JSON job from its arguments, fetches the user's companies, and then fills the
 * company, position and duration pickers. Positions come from master data cached in
 * AccountPreferences. If that cache is empty, a background sync is queued and the form is rebuilt
 * when a preference change arrives. Choosing a duration fetches its price into total. Saving
 * validates the fields and that price text, posts an InsertJobBody, and leaves through the host's
 * Controller on success.
 */
package com.callatra.go.vacancy.app.ui.job;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JabatanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JobInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.request.vacancy.InsertJobBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JabatanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.PerusahaanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.PriceResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.icehauler.JobManagerSingleton;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.ui.BaseActivity;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.PriceUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.FormInputSpinnerView;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The preference listener lets a finished master-data sync call populateData again.
 */
public class AddJobFragment extends Fragment implements HasBasicToolbar,SharedPreferences.OnSharedPreferenceChangeListener {
    @Inject
    AccountPreferences accountPreferences;

    @Inject
    vVacancyService vacancyService;

    @Inject
    GsonUtils gsonUtils;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.deskripsi)
    VacancyFormInputView deskripsi;

    @Bind(R.id.max_sallary)
    VacancyFormInputView maxSallary;

    @Bind(R.id.min_sallary)
    VacancyFormInputView minSallary;

    @Bind(R.id.total)
    TextView total;

    @Bind(R.id.perusahaan)
    FormInputSpinnerView perusahaan;

    @Bind(R.id.jabatan)
    FormInputSpinnerView jabatan;

    @Bind(R.id.lama)
    FormInputSpinnerView lama;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Taken from the injected GsonUtils in onAttach. It parses object_string into a JobInfo.
     */
    private Gson gson;
    /**
     * Set in onAttach only when the host activity implements Controller. The toolbar setup and
     * every navigation go through it, so the host must implement it.
     */
    private Controller controller;
    /**
     * Assigned only from a non-empty company response, before populateData first runs.
     */
    private List<PerusahaanEntity> perusahaanEntities;
    /**
     * JSON of an existing JobInfo to prefill the form with. When blank, the form starts empty.
     */
    String objectAsString;
    /**
     * Package id sent with the insert. It falls back to 0 when the argument is missing or not a
     * number.
     */
    private int id_paket;

    /**
     * Both values travel as strings in the argument bundle. The id is parsed later, in
     * onViewCreated.
     */
    public static AddJobFragment newInstance(String id, String obj) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("object_string", obj);
        AddJobFragment fragment = new AddJobFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen first, because the next line reads the injected gsonUtils.
        Injector.obtain(context).inject(this);
        gson = gsonUtils.getGson();
        if ((getActivity() instanceof Controller)) {
            controller = (Controller) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vacancy_fragment_add_job, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.setupToolbar(toolbar);
        toolbar.setTitleLabel("Post Lamaran");
        // The toolbar calls back into this fragment, which is how onBackPressed is reached.
        toolbar.setHasToolbarCallback(this);
        // the package id is stored as a string by newInstance
        try {
            // For example, "12" gives 12, while "abc" or a missing argument (parseInt of null)
            // both end in the catch and give 0.
            id_paket = Integer.parseInt(getArguments().getString("id"));
        } catch (NumberFormatException e) {
            id_paket = 0;
        }
        objectAsString = getArguments().getString("object_string");
        // Filling the pickers waits on this request, because populateData needs the company list.
        getPerusahaan();
    }

    /**
     * The loading view stays up until a callback arrives. An empty list shows a toast and leaves
     * the screen. A network failure only hides the loading view, leaving the pickers unfilled.
     */
    private void getPerusahaan() {
        loadingView.show();
        vacancyService.getPerusahaan(accountPreferences.getUser().id_user,new Callback<PerusahaanResponse>() {
            @Override
            public void success(PerusahaanResponse perusahaanResponse, Response response) {
                loadingView.hide();
                if(perusahaanResponse.value.size() == 0){
                    Toast.makeText(getContext(), "Anda Belum Mempunyai Perusahaan", Toast.LENGTH_SHORT).show();
                    controller.navigateToPreviousActivity();
                }else{
                    perusahaanEntities = perusahaanResponse.value;
                    populateData();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                Toast.makeText(getContext(), "Network Error.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void populateData() {
        accountPreferences.registerListener(this);
        JabatanResponse jabatanList = accountPreferences.getJabatanMaster();
        // With no cached positions, the fragment shows loading, queues SyncMasterJob and returns
        // without filling anything. onSharedPreferenceChanged later hides the loading view and
        // calls this method again.
        if (jabatanList == null) {
            loadingView.show();
            JobManagerSingleton.getInstance(getContext()).addJobInBackground(new SyncMasterJob());
        } else {

            List<JabatanEntity> jabatanEntityList = jabatanList.value;
            List<String> jabatanValue = new ArrayList<>();
            List<Integer> jabatanIdValue = new ArrayList<>();
            for (JabatanEntity jabatanEntity : jabatanEntityList) {
                jabatanValue.add(jabatanEntity.nama);
                jabatanIdValue.add(jabatanEntity.id_jabatan);
            }


            List<String> perusahaanValue = new ArrayList<>();
            List<Integer> perusahaanIdValue = new ArrayList<>();
            // The preference listener is registered only inside this method, which first runs
            // after perusahaanEntities is set. The list is therefore non-null here even on the
            // rerun.
            for (PerusahaanEntity perusahaanEntity : perusahaanEntities) {
                perusahaanValue.add(perusahaanEntity.nama);
                perusahaanIdValue.add(perusahaanEntity.id_perusahaan);
            }
            // Names and ids are built in parallel, so the same index pairs a label with its id in
            // each spinner.
            perusahaan.setAutoCompleteAllValue(perusahaanValue, perusahaanIdValue);
            jabatan.setAutoCompleteAllValue(jabatanValue, jabatanIdValue);
            // An existing job is filled in once the company and position lists have values.
            if(!StringUtils.isBlank(objectAsString)){
                // Parsing happens after both spinners have values, so that setInputTextById can
                // match the stored ids.
                JobInfo data = gson.fromJson(objectAsString, JobInfo.class);
                handleResponse(data);
            }

            // Keys 1 to 12 pair with the LAMA labels by position. For example, key 1 is "1 Bulan"
            // and key 12 is "1 Tahun".
            List<Integer> listKeyLama = new ArrayList<>();
            for(int i =1;i<=12;i++){
               listKeyLama.add(i);
            }
            lama.setAutoCompleteAllValue(Arrays.asList(LAMA),listKeyLama);
            // Every new duration choice refetches the price. The call on the line after this
            // listener prices the initial selection.
            lama.setListener(new FormInputSpinnerView.SpinnerListener() {
                @Override
                public void onSpinnerSelected(String value) {
                    getPrice(lama.getInputId());
                }
            });
            getPrice(lama.getInputId());
        }
    }

    /**
     * A price of 0 stands for failure. It writes the error text that inValidation later compares
     * against to block saving. Any other value is formatted with string_money_format.
     */
    private void setPrice(int price){
        if(price == 0){
            total.setText("Terjadi kesalahan pada system.!");
        }else{
            String priceFormat = String.format(getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(price));
            total.setText("Total Pembayaran :\n"+priceFormat);
        }

    }

    /**
     * The months value is the duration key, from 1 to 12. Requests are asynchronous, so when calls
     * overlap, the response that arrives last sets the total.
     */
    private void getPrice(int bulan){
        loadingView.show();
        vacancyService.getPrice(bulan, new Callback<PriceResponse>() {
            @Override
            public void success(PriceResponse priceResponse, Response response) {
                loadingView.hide();
                setPrice(priceResponse.value);
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                // A failed request is shown the same way as a zero price, which also stops the
                // save.
                setPrice(0);
            }
        });

    }

    /**
     * Fills description and both salaries as text, and selects the company and position by their
     * stored ids.
     */
    private void handleResponse(JobInfo data){
        deskripsi.setInputText(data.job.deskripsi);
        maxSallary.setInputText(String.valueOf(data.job.max_sallary));
        minSallary.setInputText(String.valueOf(data.job.min_sallary));
        perusahaan.setInputTextById(data.job.id_perusahaan);
        jabatan.setInputTextById(data.job.id_jabatan);
    }

    @OnClick(R.id.save_button)
    public void onSaveClick() {
        addMyBank();
    }

    /**
     * Sends the job only when inValidation reports no error. On success it returns to the previous
     * screen; on failure the form stays and the error is shown.
     */
    private void addMyBank(){
        if(!inValidation()){
            loadingView.show();
            // Both salary texts are parsed as int here. The two null arguments fill constructor
            // slots this form does not set.
            InsertJobBody insertJobBody = new InsertJobBody
                    (
                            perusahaan.getInputId(),
                            jabatan.getInputId(),
                            Integer.parseInt(minSallary.getInputText()),
                            Integer.parseInt(maxSallary.getInputText()),
                            deskripsi.getInputText(),
                            null,
                            null,
                            id_paket,
                            lama.getInputId(),
                            accountPreferences.getUser().id_user
                    );

            vacancyService.insertJob(insertJobBody, new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponse, Response response) {
                    loadingView.hide();
                    controller.navigateToPreviousActivity();
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    // The error is handed to the host's handleError, so the host must be a
                    // BaseActivity.
                    loadingView.hide();
                    ((BaseActivity) getActivity()).handleError(retrofitError);
                }
            });
        }
    }


    /**
     * Returns true when something is wrong. Checks run in order: max salary, description, min
     * salary. Only the first failing field gets its message and focus. For example, if both max
     * salary and description are blank, only max salary is flagged. Once all three pass, the total
     * text is checked for the price error.
     */
    public boolean inValidation() {
        boolean error = true;
        if (StringUtils.isBlank(maxSallary.getInputText()) || maxSallary.getError()) {
            maxSallary.showError("Nilai tidak boleh kosong.");
            maxSallary.setFocusOnView();
        } else if (StringUtils.isBlank(deskripsi.getInputText()) || deskripsi.getError()) {
            deskripsi.showError("Nilai tidak boleh kosong.");
            deskripsi.setFocusOnView();
        } else if (StringUtils.isBlank(minSallary.getInputText()) || minSallary.getError()) {
            minSallary.showError("Nilai tidak boleh kosong.");
            minSallary.setFocusOnView();
        } else {
            // The string must match exactly what setPrice writes for a price of 0, or a failed
            // price would pass.
            if(total.getText().toString().equalsIgnoreCase("Terjadi kesalahan pada system.!")){
                Toast.makeText(getContext(), "Price Error", Toast.LENGTH_SHORT).show();
            }else {
                error = false;
            }
        }
        return error;
    }

    @Override
    public void onBackPressed() {
        controller.navigateToPreviousActivity();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration done in populateData.
        accountPreferences.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only a change to this key reruns populateData. Changes to any other key are ignored.
        if (key.equalsIgnoreCase("provinsi_master")) {
            loadingView.hide();
            populateData();
        }
    }

    /**
     * The contract the host activity fulfils. It supplies toolbar setup and backward navigation.
     */
    public interface Controller {
        void setupToolbar(Toolbar toolbar);

        void navigateToPreviousActivity();
    }

    /**
     * Twelve labels. The label at index i stands for duration key i + 1.
     */
    private static final String[] LAMA = new String[]{
            "1 Bulan","2 Bulan","3 Bulan","4 Bulan","5 Bulan","6 Bulan","7 Bulan", "8 Bulan", "9 Bulan", "10 Bulan", "11 Bulan", "1 Tahun"
    };

}
