package com.callatra.go.vacancy.app.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.icehauler.JobManagerSingleton;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements all token refresh functions for {@link FirebaseInstanceIdService}.
 */
public class FcmInstanceIDService extends FirebaseInstanceIdService {

    FcmStorer fcmStorer;

    @Inject
    AccountPreferences accountPreferences;

    /**
     * Fields must be injected before onTokenRefresh, which reads accountPreferences.
     */
    @Override public void onCreate() {
        super.onCreate();
        Injector.obtain(this).inject(this);
    }

    @Override public void onTokenRefresh() {
        //Get refreshed token from Google Server
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Stores the token locally and, when a user is logged in, queues a job that sends it
     * to the server.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        // The token is saved before the login check, so it is already stored when the user logs in
        // and a job is queued later.
        fcmStorer = new FcmStorer(this);
        fcmStorer.saveRegistrationId(token); //save to local storage

        // Without a logged-in user nothing is sent; UpdateDeviceTokenJob reads the stored token
        // whenever it later runs.
        UserData user = accountPreferences.getUser();
        if (user == null) {
            //the user has not yet logged in, do nothing
            Timber.i("Firebase User has not logged yet, register later");
        } else {
            //add job to queue
            JobManagerSingleton.getInstance(this).addJobInBackground(new UpdateDeviceTokenJob());
        }
    }
}
