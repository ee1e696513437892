/*
 * Started through createIntent, this service queues a SyncMasterJob on the shared job manager each
 * time it handles an intent, whatever the intent carries.
 */
package com.callatra.go.vacancy.app.icehauler;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;

/**
 * Background service that queues the master-data sync.
 */
public class IceHauler extends IntentService {

    public IceHauler() {
        super("IceHauler");
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, IceHauler.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the IntentService worker thread, one intent at a time, so several start requests
        // queue several jobs.
        JobManagerSingleton.getInstance(this).addJobInBackground(new SyncMasterJob());
    }
}
