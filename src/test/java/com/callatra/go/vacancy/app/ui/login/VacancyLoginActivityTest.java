package com.callatra.go.vacancy.app.ui.login;

import static org.junit.Assert.assertEquals;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VacancyLoginActivityTest extends AppTest {

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        post("/api/user", "{\"email\":\"ani@example.com\",\"password\":\"rahasia1\",\"nama\":\"Ani\",\"no_telepon\":\"0811\",\"type\":\"Individu\"}");
        VacancyLoginActivity login = Robolectric.setupActivity(VacancyLoginActivity.class);
        ((VacancyFormInputView) login.findViewById(R.id.email_input)).setInputText("ani@example.com");
        ((VacancyFormInputView) login.findViewById(R.id.password_input)).setInputText("salah123");

        login.findViewById(R.id.login_button).performClick();

        await(() -> alertMessage() != null);
        assertEquals("Email atau password salah.", alertMessage());
    }
}
