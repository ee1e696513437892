package com.callatra.go.vacancy.app.icehauler;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A broadcast starts the background service that caches every master list. */
public class SyncMasterJobTest extends AppTest {

    @Test
    public void broadcastFillsEveryMasterList() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.callatra.go.vacancy.app.RECEIVE_ALERT").setPackage(app.getPackageName()));
        idle();
        runServices();

        final AccountPreferences preferences = preferences();
        await(() -> preferences.getJamKerjaMaster() != null);
        assertEquals(9, preferences.getAreaMaster().value.size());
        assertEquals("Bank BCA", preferences.getBankMaster().value.get(0).bank);
        assertEquals(5, preferences.getIndustriMaster().value.size());
        assertEquals("Programmer", preferences.getJabatanMaster().value.get(1).nama);
        assertEquals(5, preferences.getProvinsiMaster().value.size());
        assertEquals(5, preferences.getFasilitasaMaster().value.size());
        assertEquals(4, preferences.getJamKerjaMaster().value.size());
    }
}
