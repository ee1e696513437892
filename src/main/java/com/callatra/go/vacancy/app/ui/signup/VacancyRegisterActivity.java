/*
 * Shows the sign-up form and sends its values to the authentication service. onCreate inflates the
 * layout, binds the views, injects authService and sets up the toolbar. The register button then
 * runs onDaftarClick, which checks the fields in a fixed order and, only when all pass, shows the
 * loading view and starts an asynchronous registerUser call. The callback hides the loading view
 * in both outcomes; on success it closes the screen, and on failure it passes the error to the
 * inherited handleError.
 */
package com.callatra.go.vacancy.app.ui.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.request.vacancy.RegisterBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AuthenticateResponse;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vAuthenticationService;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.FormRadioView;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VacancyRegisterActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

  public static final String PAGE_TITLE = "Daftar";
  @Bind(R.id.toolbar)
  ToolbarBasicView toolbar;
  @Bind(R.id.email_input)
  VacancyFormInputView userEmail;
  @Bind(R.id.password_input)
  VacancyFormInputView userPassword;
  @Bind(R.id.nama_input)
  VacancyFormInputView nama;
  @Bind(R.id.no_tlpn_input)
  VacancyFormInputView noTelepon;
  @Bind(R.id.type_user) FormRadioView typeUser;

  @Inject vAuthenticationService authService;
  @Bind(R.id.loading_view)
  LoadingView loadingView;

  @Override public String getPageTitle() {
    return PAGE_TITLE;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.vacancy_activity_register);
    // Binding must follow setContentView, since the binder requires every view id to be present in
    // the inflated layout.
    ButterKnife.bind(this);
    // Injection fills authService, which onDaftarClick needs before the first click is handled.
    Injector.obtain(this).inject(this);
    setupToolbar(toolbar);
    toolbar.setHasToolbarCallback(this);

    toolbar.setTitleLabel(getPageTitle());
  }

  @OnClick(R.id.daftar_button)
  public void onDaftarClick() {
    // Checks stop at the first failing field: that field gets an error message and focus, and
    // nothing is sent. Email is checked for blank before format, so an empty address is reported
    // as empty rather than malformed.
    if(StringUtils.isBlank(userEmail.getInputText())) {
      userEmail.showError("Email kosong.");
      userEmail.setFocusOnView();
    } else if(!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
      userEmail.showError("Format email salah.");
      userEmail.setFocusOnView();
    } else if(StringUtils.isBlank(userPassword.getInputText())) {
      userPassword.showError("Password kosong.");
      userPassword.setFocusOnView();
    } else if(userPassword.getInputText().length() < 6) {
      userPassword.showError("Password minimal 6.");
      userPassword.setFocusOnView();
    } else if(StringUtils.isBlank(nama.getInputText())) {
      nama.showError("Nama kosong.");
      nama.setFocusOnView();
    } else if(StringUtils.isBlank(noTelepon.getInputText())) {
      noTelepon.showError("Nomer telepon kosong.");
      noTelepon.setFocusOnView();
    } else {
      // The loading view stays up until one of the callback methods hides it; typeUser's radio
      // value is sent without any check.
      loadingView.show();
      authService.registerUser(
          new RegisterBody(userEmail.getInputText(), userPassword.getInputText(),
              nama.getInputText(), noTelepon.getInputText(), typeUser.getRadioValue()),
          new Callback<AuthenticateResponse>() {
            @Override
            public void success(AuthenticateResponse authenticateResponse, Response response) {
              loadingView.hide();
              Toast.makeText(VacancyRegisterActivity.this, "Anda berhasil terdaftar.",
                  Toast.LENGTH_SHORT).show();
              // Finishing the activity after the toast returns the user to the previous screen
              // once registration succeeds.
              VacancyRegisterActivity.this.finish();
            }

            @Override
            public void failure(RetrofitError error) {
              loadingView.hide();
              handleError(error);
            }
          });
    }
  }
}
