/*
 * Tests sign-up opened from the login screen's sign-up button. A company account registers and can
 * then log in, an email already in use shows the server's message in an alert, and a blank name
 * shows its field error.
 */
package com.callatra.go.vacancy.app.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.ui.login.VacancyLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VacancyRegisterActivityTest extends AppTest {

    private Activity openFromLogin() {
        VacancyLoginActivity login = Robolectric.setupActivity(VacancyLoginActivity.class);
        click(login, R.id.sign_up_button);
        return follow(login);
    }

    private void fill(Activity register, String email) {
        type(register, R.id.email_input, email);
        type(register, R.id.password_input, "rahasia1");
        type(register, R.id.nama_input, "Budi");
        type(register, R.id.no_tlpn_input, "0812");
    }

    @Test
    public void companyRegistersAndCanLogIn() throws Exception {
        Activity register = openFromLogin();
        fill(register, "pt@example.com");
        // radio_2 is the choice here, and the login reply checked below must report type Company.
        click(register, R.id.radio_2);
        click(register, R.id.daftar_button);

        await(register::isFinishing);
        assertEquals("Anda berhasil terdaftar.", ShadowToast.getTextOfLatestToast());
        // Logging in through the API with the same email and password shows the account was
        // stored; the JSON reply must carry type Company.
        assertTrue(post("/api/user/login", "{\"email\":\"pt@example.com\",\"password\":\"rahasia1\"}").contains("\"type\":\"Company\""));
    }

    @Test
    public void takenEmailShowsTheServersMessage() throws Exception {
        signIn("budi@example.com", "Individu");
        Activity register = openFromLogin();
        fill(register, "budi@example.com");
        click(register, R.id.daftar_button);

        await(() -> alertMessage() != null);
        assertEquals("Email sudah terdaftar.", alertMessage());
    }

    @Test
    public void blankNameShowsItsFieldError() {
        Activity register = openFromLogin();
        fill(register, "budi@example.com");
        // A single space counts as blank, so the name field must show "Nama kosong.".
        type(register, R.id.nama_input, " ");
        click(register, R.id.daftar_button);

        assertTrue(texts(register.findViewById(R.id.nama_input)).contains("Nama kosong."));
    }
}
