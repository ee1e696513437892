/*
 * Fetches seven master lists from vMasterService one after another and stores each non-null
 * response in AccountPreferences, as a background job that needs a network and is persisted. The
 * services arrive through transient fields, which are not serialized with the job and are filled
 * by the injector set up in JobManagerSingleton. When onRun throws, shouldReRunOnThrowable either
 * cancels the job or retries it with exponential backoff, depending on the kind of failure.
 */
package com.callatra.go.vacancy.app.icehauler.refrigerator;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.callatra.go.vacancy.app.data.api.response.MasterBankResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AreaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.FasilitasResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.IndustriResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JabatanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JamKerjaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.ProvinsiResponse;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vMasterService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.network.RestError;

import java.io.NotSerializableException;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

public final class SyncMasterJob extends Job {

    private static final int PRIORITY = 1;
    /**
     * requireNetwork holds the job until the device has a connection, and persist keeps it across
     * process restarts, which is why the job must be serializable and its injected fields
     * transient.
     */
    private static final Params PARAMS = new Params(PRIORITY).requireNetwork().persist();

    /**
     * Transient so serialization skips it; it stays null until the job manager's injector has run,
     * and onRun depends on that injection having happened.
     */
    @Inject
    transient AccountPreferences accountPreferences;

    @Inject
    transient vMasterService masterService;

    public SyncMasterJob() {
        super(PARAMS);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Sync Area Master
        Timber.i("Start syncing area master.");
        // Each master is fetched and stored before the next is requested. If a call throws, the
        // masters saved earlier in this run stay saved and the later ones are not fetched, and a
        // rerun starts again from the area master. A null response leaves the stored value for
        // that master unchanged.
        AreaResponse areaResponse = masterService.getArea();
        if(areaResponse != null){
            accountPreferences.setAreaMaster(areaResponse);
        }

        // Sync Bank Master
        Timber.i("Start syncing bank master.");
        MasterBankResponse masterBankResponse = masterService.getBank();
        if(masterBankResponse != null){
            accountPreferences.setBankMaster(masterBankResponse);
        }

        // Sync Industri Master
        Timber.i("Start syncing industri master.");
        IndustriResponse industriResponse = masterService.getIndustri();
        if(industriResponse != null){
            accountPreferences.setIndustriMaster(industriResponse);
        }

        // Sync Jabatan Master
        Timber.i("Start syncing jabatan master.");
        JabatanResponse jabatanResponse = masterService.getJabatan();
        if(jabatanResponse != null){
            accountPreferences.setJabatanMaster(jabatanResponse);
        }

        // Sync Provinsi Master
        Timber.i("Start syncing provinsi master.");
        ProvinsiResponse provinsiResponse = masterService.getProvinsi();
        if(provinsiResponse != null){
            accountPreferences.setProvinsiMaster(provinsiResponse);
        }

        // Sync Fasilitas Master
        Timber.i("Start syncing fasilitas master.");
        FasilitasResponse fasilitasResponse = masterService.getFasilitas();
        if(fasilitasResponse != null){
            accountPreferences.setFasilitasMaster(fasilitasResponse);
        }

        // Sync Jam Kerja
        Timber.i("Start syncing jam kerja master.");
        JamKerjaResponse jamKerjaResponse = masterService.getJamKerja();
        if(jamKerjaResponse != null){
            accountPreferences.setJamKerjaMaster(jamKerjaResponse);
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Timber.i("Fetch master job cancelled.");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Timber.w("Retry fetching master, caused by: %s.", throwable.getMessage());

        RetryConstraint retryConstraint;
        // There are three outcomes: Retrofit errors are sorted further in handleRetrofitError, a
        // NotSerializableException cancels with no retry, and any other throwable retries with a
        // delay that grows with runCount.
        if (throwable instanceof RetrofitError) {
            retryConstraint = handleRetrofitError((RetrofitError) throwable, runCount, maxRunCount);
        } else if (throwable instanceof NotSerializableException) {
            Timber.e("Serialize Error");
            retryConstraint = RetryConstraint.CANCEL;
        } else {
            retryConstraint = RetryConstraint.createExponentialBackoff(runCount, maxRunCount);
        }
        return retryConstraint;
    }

    private RetryConstraint handleRetrofitError(RetrofitError retrofitError, int runCount, int maxRunCount) {
        // A network-kind error, such as a timeout or a lost connection, cancels the job outright
        // instead of retrying, while every other Retrofit error is logged and retried.
        if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
            Timber.e("Time out");
            return RetryConstraint.CANCEL;
        }
        // Other Retrofit errors have their body read as RestError for logging (or their own message
        // when the body is empty or not JSON), then retry with exponential backoff.
        RestError restError = RestError.from(retrofitError);
        Timber.e(restError != null ? restError.message : retrofitError.getMessage());
        return RetryConstraint.createExponentialBackoff(runCount, maxRunCount);
    }
}
