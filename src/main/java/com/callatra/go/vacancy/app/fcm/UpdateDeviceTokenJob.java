/*
 * A queued job that sends the stored FCM token and the saved user's id to DeviceService.
 * FcmInstanceIDService adds it after a token refresh when a user is saved. onRun checks the user
 * again because a persisted job may run much later. The token is read from FcmStorer at run time
 * rather than when the job is created, so the latest saved token is sent. Failures retry with
 * exponential backoff, except network-kind errors and NotSerializableException, which cancel the
 * job.
 */
package com.callatra.go.vacancy.app.fcm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.request.RegisterDeviceRequest;
import com.callatra.go.vacancy.app.data.api.service.DeviceService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.network.RestError;

import java.io.NotSerializableException;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * Sends registration id / device token to server.
 */
public final class UpdateDeviceTokenJob extends Job {

    private static final int PRIORITY = 1;
    private static final String DEVICE_TYPE = "android";
    /**
     * requireNetwork makes the queue wait for connectivity; persist writes the job to disk so it
     * survives process restarts.
     */
    private static final Params PARAMS = new Params(PRIORITY).requireNetwork().persist();

    /**
     * Transient so these fields are left out when the job is persisted; they must be injected
     * again before onRun dereferences them.
     */
    @Inject transient DeviceService deviceService;
    @Inject transient AccountPreferences accountPreferences;

    /**
     * Create default registration fcm job.
     */
    public UpdateDeviceTokenJob() {
        super(PARAMS);
    }

    /**
     * No work is done when the job is queued.
     */
    @Override public void onAdded() {

    }

    @Override public void onRun() throws Throwable {
        Timber.i("Start updating device token.");
        // Reads the token at run time; an empty string comes back when none was saved.
        final String deviceToken = new FcmStorer(getApplicationContext()).getRegistrationId();

        // The user may have logged out since the job was queued, so the check is repeated here.
        UserData user = accountPreferences.getUser();
        if (user == null) {
            //the user has not yet logged in, do nothing
            Timber.i("User has not logged yet, register later");
        } else {
            // Any exception thrown here goes to shouldReRunOnThrowable, which decides whether to
            // retry.
            deviceService.registerDevice(new RegisterDeviceRequest(DEVICE_TYPE, deviceToken,
                    user.id_user));
        }
    }

    /**
     * Only logs, because onRun leaves no local state to undo.
     */
    @Override protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Timber.i("Update device token job cancelled.");
    }

    @Override protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable,
                                                               int runCount, int maxRunCount) {
        Timber.w("Retry fetching master, caused by: %s.", throwable.getMessage());
        // The library computes the delay as 4 ms × 2^(runCount−1), so run 1 waits 4 ms and run 3
        // waits 16 ms. maxRunCount is not consulted here.
        RetryConstraint retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 4);
        if (throwable instanceof RetrofitError) {
            RetrofitError retrofitError = ((RetrofitError) throwable);
            // Network-kind failures cancel instead of retrying, so the token is sent again only
            // when a new job is queued.
            if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                Timber.e("Time out");
                retryConstraint = RetryConstraint.CANCEL;
            } else {
                // Other Retrofit failures keep the backoff retry; the error body is parsed into
                // RestError just for logging, falling back to the raw message.
                RestError restError = RestError.from(retrofitError);
                Timber.e(restError != null ? restError.message : retrofitError.getMessage());
            }
        } else if (throwable instanceof NotSerializableException) {
            Timber.e("Serialize Error");
            retryConstraint = RetryConstraint.CANCEL;
        }
        return retryConstraint;
    }
}
