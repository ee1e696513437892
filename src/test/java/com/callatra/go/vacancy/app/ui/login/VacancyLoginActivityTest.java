/*
 * Drives the login screen under Robolectric against the test server set up by AppTest. Before each
 * test an account is created over HTTP, and then the activity is started. Each test types into the
 * fields, clicks the button and waits for the stored user, an alert message or a field error. The
 * cases are a correct password, a wrong password answered by the server, a too-short password
 * refused on the form, and the lost-password mode that reuses the login button.
 */
package com.callatra.go.vacancy.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class VacancyLoginActivityTest extends AppTest {

    private VacancyLoginActivity login;

    @Before
    public void openLogin() throws Exception {
        // The account must exist on the server before any test types into the form. Its
        // eight-character password passes the six-character minimum that the short-password test
        // checks.
        post("/api/user", "{\"email\":\"ani@example.com\",\"password\":\"rahasia1\",\"nama\":\"Ani\",\"no_telepon\":\"0811\",\"type\":\"Individu\"}");
        login = Robolectric.setupActivity(VacancyLoginActivity.class);
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensTheMainScreen() {
        type(login, R.id.email_input, "ani@example.com");
        type(login, R.id.password_input, "rahasia1");
        click(login, R.id.login_button);

        // The login answer arrives asynchronously, so the test waits until preferences hold a user
        // before it reads the name.
        await(() -> preferences().getUser() != null);
        assertEquals("Ani", preferences().getUser().nama);
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        type(login, R.id.email_input, "ani@example.com");
        type(login, R.id.password_input, "salah123");
        click(login, R.id.login_button);

        await(() -> alertMessage() != null);
        assertEquals("Email atau password salah.", alertMessage());
    }

    @Test
    public void passwordOfFiveLettersIsRefusedBeforeSending() {
        type(login, R.id.email_input, "ani@example.com");
        type(login, R.id.password_input, "rahas");
        click(login, R.id.login_button);

        assertTrue(texts(login.findViewById(R.id.password_input)).contains("Password minimal 6."));
        // An alert would mean that a reply came back from the server, so having none shows the
        // refusal happened on the form before any request.
        assertNull(alertMessage());
    }

    @Test
    public void lostPasswordIsResetForAKnownEmailOnly() {
        click(login, R.id.lost_password_button);
        // In lost-password mode the login button becomes the reset button, so the reset is sent by
        // clicking it with only the email filled in.
        assertEquals("Reset Password", ((android.widget.TextView) login.findViewById(R.id.login_button)).getText().toString());

        type(login, R.id.email_input, "ani@example.com");
        click(login, R.id.login_button);
        await(() -> alertMessage() != null);
        assertEquals("Reset Password berhasil. Silahkan cek email anda.", alertMessage());

        type(login, R.id.email_input, "budi@example.com");
        click(login, R.id.login_button);
        // The earlier success message is still set at this point, so a plain non-null wait would
        // pass at once. The test waits for the exact text instead.
        await(() -> "Email tidak terdaftar.".equals(alertMessage()));
    }
}
