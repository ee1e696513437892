/*
 * Covers the Firebase side of the app: the token stored for this install matches the instance
 * token and reaches the server after a login, UpdateDeviceTokenJob retries a failure that has no
 * HTTP response, and pushes become notifications. deliver starts the messaging service with a
 * push, runs pending services, checks the newest notification's text and returns the intent its
 * tap would start. Whether a push carries an id decides which screen that intent opens.
 */
package com.callatra.go.vacancy.app.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyLamaranListActivity;
import com.callatra.go.vacancy.app.ui.login.VacancyLoginActivity;
import com.callatra.go.vacancy.app.ui.search.VacancySearchCompanyActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import retrofit.RetrofitError;

/** The device token reaches the server after login, and pushes become notifications. */
public class FcmTest extends AppTest {

    @Test
    public void tokenOfThisInstallIsSentAfterLogin() throws Exception {
        // Pending services run first so the stored token is in place before it is compared.
        runServices();
        final String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, new FcmStorer(RuntimeEnvironment.getApplication()).getRegistrationId());

        // Registers the user through the API so the login below can succeed; type Individu makes a
        // seeker account.
        post("/api/user", "{\"email\":\"ani@example.com\",\"password\":\"rahasia1\",\"nama\":\"Ani\",\"no_telepon\":\"0811\",\"type\":\"Individu\"}");
        Activity login = Robolectric.setupActivity(VacancyLoginActivity.class);
        type(login, R.id.email_input, "ani@example.com");
        type(login, R.id.password_input, "rahasia1");
        click(login, R.id.login_button);

        // The token is sent in the background, so the test polls until a user is saved and the
        // server holds this exact token for that user's id.
        await(() -> preferences().getUser() != null && token.equals(server().deviceToken(preferences().getUser().id_user)));
    }

    @Test
    public void failedRegistrationWithoutResponseIsRetried() {
        // An unexpected error has no response, as on a lost connection; attempt 1 of at most 20
        // leaves room for a retry.
        RetrofitError error = RetrofitError.unexpectedError("http://localhost/api/device", new IllegalStateException());
        assertTrue(new UpdateDeviceTokenJob().shouldReRunOnThrowable(error, 1, 20).shouldRetry());
    }

    private Intent deliver(String message, String id) {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("message", message);
        // Without an id the extra is left out entirely, which selects the history target.
        if (id != null) {
            push.putExtra("id", id);
        }
        app.startService(push);
        runServices();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The last notification posted is taken, so a second delivery in the same test checks its
        // own notification.
        Notification notification = shadowOf(manager).getAllNotifications().get(shadowOf(manager).size() - 1);
        assertEquals(message, shadowOf(notification).getContentText());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushOpensTheCompanysVacanciesOrTheApplicationHistory() {
        Intent company = deliver("PT Maju mengundang anda", "7");
        assertEquals(VacancySearchCompanyActivity.class.getName(), company.getComponent().getClassName());
        // The id travels as the string 7 and must arrive as the int extra id_extra equal to 7.
        assertEquals(7, company.getIntExtra("id_extra", 0));

        // A push with no id opens the application history instead of a company.
        Intent history = deliver("Lamaran anda diproses", null);
        assertEquals(VacancyLamaranListActivity.class.getName(), history.getComponent().getClassName());
    }
}
