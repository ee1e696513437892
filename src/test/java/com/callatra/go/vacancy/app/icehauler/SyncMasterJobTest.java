/*
 * Checks that the RECEIVE_ALERT broadcast leads to every master list being fetched and cached in
 * AccountPreferences, with sizes and entries matching the server data. It also calls
 * SyncMasterJob's retry rule with a 502 whose body is empty or HTML, neither of which is a
 * RestError JSON object, and expects a retry.
 */
package com.callatra.go.vacancy.app.icehauler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.callatra.go.vacancy.app.AppTest;
import com.birbit.android.jobqueue.RetryConstraint;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.network.RestError;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedString;

/** A broadcast starts the background service that caches every master list. */
public class SyncMasterJobTest extends AppTest {

    @Test
    public void broadcastFillsEveryMasterList() {
        Context app = RuntimeEnvironment.getApplication();
        // Sent with the app's package set, so only this app's receiver gets it.
        app.sendBroadcast(new Intent("com.callatra.go.vacancy.app.RECEIVE_ALERT").setPackage(app.getPackageName()));
        idle();
        // idle lets the receiver run on the main looper; runServices then runs the service it
        // started.
        runServices();

        final AccountPreferences preferences = preferences();
        // Only the jam kerja list is waited for, so the other lists must be stored no later than
        // it.
        await(() -> preferences.getJamKerjaMaster() != null);
        assertEquals(9, preferences.getAreaMaster().value.size());
        assertEquals("Bank BCA", preferences.getBankMaster().value.get(0).bank);
        assertEquals(5, preferences.getIndustriMaster().value.size());
        assertEquals("Programmer", preferences.getJabatanMaster().value.get(1).nama);
        assertEquals(5, preferences.getProvinsiMaster().value.size());
        assertEquals(5, preferences.getFasilitasMaster().value.size());
        assertEquals(4, preferences.getJamKerjaMaster().value.size());
    }

    @Test
    public void serverErrorWithEmptyOrHtmlBodyBacksOff() throws Exception {
        // The retry method is not reachable from this package, so it is looked up as a declared
        // method and opened with setAccessible.
        Method retry = SyncMasterJob.class.getDeclaredMethod("shouldReRunOnThrowable", Throwable.class, int.class, int.class);
        retry.setAccessible(true);
        // The empty body gives Gson nothing to read and the HTML body is not JSON; both must still
        // lead to a retry.
        for (String body : new String[] {"", "<html>Bad Gateway</html>"}) {
            String url = "http://localhost/api/master/area";
            Response response = new Response(url, 502, "Bad Gateway", Collections.emptyList(), new TypedString(body));
            RetrofitError error = RetrofitError.httpError(url, response, new GsonConverter(new Gson()), RestError.class);
            // Attempt 1 of at most 20 runs.
            assertTrue(((RetryConstraint) retry.invoke(new SyncMasterJob(), error, 1, 20)).shouldRetry());
        }
    }
}
