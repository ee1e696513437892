package com.callatra.go.vacancy.app.icehauler;

import static org.junit.Assert.assertEquals;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The master lists are fetched in the background and cached in the preferences. */
public class SyncMasterJobTest extends AppTest {

    @Test
    public void syncFillsEveryMasterList() {
        final AccountPreferences preferences = new AccountPreferences(RuntimeEnvironment.getApplication(), new GsonUtils());
        JobManagerSingleton.getInstance(RuntimeEnvironment.getApplication()).addJobInBackground(new SyncMasterJob());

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
