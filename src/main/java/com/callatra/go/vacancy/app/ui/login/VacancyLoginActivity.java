/*
 * Runs a login screen with two modes. In login mode the action button validates the email and
 * password and signs in. In lost-password mode it validates only the email and requests a password
 * reset. The role field holds the current mode, and the lost-password button toggles it, swapping
 * the button labels and the password field's visibility. A successful login stores the returned
 * user, queues a device-token update when an FCM registration id exists, and replaces the task
 * with MainActivity; failures hide the loading view and go to handleError.
 */
package com.callatra.go.vacancy.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.request.vacancy.LogInBody;
import com.callatra.go.vacancy.app.data.api.request.vacancy.LostBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AuthenticateResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vAuthenticationService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.fcm.FcmStorer;
import com.callatra.go.vacancy.app.fcm.UpdateDeviceTokenJob;
import com.callatra.go.vacancy.app.icehauler.JobManagerSingleton;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.ui.MainActivity;
import com.callatra.go.vacancy.app.ui.signup.VacancyRegisterActivity;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class VacancyLoginActivity extends BaseActivityWithToolbar implements HasBasicToolbar{

    @Bind(R.id.toolbar) ToolbarBasicView toolbar;
    @Bind(R.id.loading_view) LoadingView loadingView;
    @Bind(R.id.email_input) VacancyFormInputView userEmail;
    @Bind(R.id.password_input) VacancyFormInputView userPassword;
    @Bind(R.id.lost_password_button) TextView lostPasswordButton;
    @Bind(R.id.login_button) TextView loginButton;

    /**
     * Both injected fields are filled in onCreate, so they are null until injection has run.
     */
    @Inject vAuthenticationService authService;
    @Inject AccountPreferences accountPreferences;


    public static final String MODE_LOGIN = "mode_login";
    public static final String MODE_LOST_PASSWORD = "mode_lost_password";
    public static final String PAGE_TITLE = "Login";
    /**
     * Compared with equals against the two mode constants. onLoginClick sends every value other
     * than MODE_LOGIN to validateLostPassword.
     */
    String role = MODE_LOGIN;

    @Override
    public String getPageTitle(){
        return PAGE_TITLE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vacancy_activity_login);
        ButterKnife.bind(this);
        // Runs after binding. Both must finish before any click can reach authService or
        // accountPreferences.
        Injector.obtain(this).inject(this);

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
    }

    public void setViewModeLogin(){
        lostPasswordButton.setText(getString(R.string.forgotten_label));
        loginButton.setText(getString(R.string.login_button_label));
        userPassword.setVisibility(View.VISIBLE);
    }

    public void setViewModeLostPassword(){
        lostPasswordButton.setText(getString(R.string.cancel_button_label));
        loginButton.setText(getString(R.string.reset_password_button));
        // GONE rather than INVISIBLE lets the layout close the gap left by the hidden password
        // field.
        userPassword.setVisibility(View.GONE);
    }

    @OnClick(R.id.sign_up_button)
    public void onRegisterinClick(){
        Intent i = new Intent(this, VacancyRegisterActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.lost_password_button)
    public void onLostPasswordClick(){
        // Any role that is not lost-password switches to lost-password; otherwise the screen
        // returns to login. The labels and the role are updated together in each branch.
        if (!role.equals(MODE_LOST_PASSWORD)) {
            setViewModeLostPassword();
            role = MODE_LOST_PASSWORD;
        }else{
            setViewModeLogin();
            role = MODE_LOGIN;
        }
    }

    @OnClick(R.id.login_button)
    public void onLoginClick(){
        // The same button serves both modes, and role decides which validation runs.
        if(role.equals(MODE_LOGIN)) validateLogin();
        else validateLostPassword();
    }


    //region login process
    public void validateLostPassword(){
        // Checks run in order and stop at the first failure, so an empty email shows "Email
        // kosong." and never reaches the format check.
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        }
        else {
            // The loading view is shown before the asynchronous call and hidden in both callbacks,
            // so it is not left on screen after an error.
            loadingView.show();
            authService.lostPassword(new LostBody(userEmail.getInputText()), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    loadingView.hide();
                    // The screen stays in lost-password mode after success; the user toggles back
                    // with the lost-password button.
                    showAlert("Reset Password berhasil. Silahkan cek email anda.");
                }
                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        }
    }


    public void validateLogin(){
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        } else if (StringUtils.isBlank(userPassword.getInputText())) {
            userPassword.showError("Password kosong.");
            userPassword.setFocusOnView();
        } else if (userPassword.getInputText().length() < 6) {
            userPassword.showError("Password minimal 6.");
            userPassword.setFocusOnView();
        } else {
            loadingView.show();
            authService.logIn(new LogInBody(userEmail.getInputText(),userPassword.getInputText()), new Callback<AuthenticateResponse>() {
                @Override
                public void success(AuthenticateResponse authenticateResponse, Response response) {
                    loadingView.hide();
                    // The user must be stored first, because registerFcmRegIdToOurServer reads it
                    // back from accountPreferences and skips the job when it is null.
                    accountPreferences.setUser(authenticateResponse.value);
                    registerFcmRegIdToOurServer();
                    // Runs last because it finishes this activity.
                    navigateToMainActivity();
                }
                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        }
    }

    /**
     * Queues a background UpdateDeviceTokenJob only when a stored FCM registration id is non-blank
     * and a user is saved. With a blank id nothing happens; with no user it only logs.
     */
    private void registerFcmRegIdToOurServer() {
        String regentId = new FcmStorer(VacancyLoginActivity.this).getRegistrationId();

        if (!StringUtils.isBlank(regentId)) {
            UserData user = accountPreferences.getUser();
            if(user==null){
                Timber.i("User has not logged yet, register later");
            }else {
                JobManagerSingleton.getInstance(VacancyLoginActivity.this).addJobInBackground(new UpdateDeviceTokenJob());
            }
        }
    }
    //endregion


    public void navigateToMainActivity(){
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the current task before MainActivity starts, so
        // pressing back there does not return to login. finish() then ends this activity
        // explicitly.
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainActivityIntent);
        finish();
    }

}
