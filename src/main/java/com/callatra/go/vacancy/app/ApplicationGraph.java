/*
 * Lists every class the graph can fill with injected fields: the app, messaging services,
 * background jobs, address lookup services, activities, fragments, dialogs and views. A caller
 * passes itself to the matching inject overload, and Java picks that overload by the argument's
 * static type. A class that needs injection must have its own overload here, because an overload
 * taking a supertype fills only the supertype's fields.
 */
package com.callatra.go.vacancy.app;

import com.callatra.go.vacancy.app.fcm.FcmInstanceIDService;
import com.callatra.go.vacancy.app.fcm.FcmMessagingService;
import com.callatra.go.vacancy.app.fcm.UpdateDeviceTokenJob;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.intentservice.FetchAddressDetailService;
import com.callatra.go.vacancy.app.intentservice.FetchAddressService;
import com.callatra.go.vacancy.app.ui.EntranceActivity;
import com.callatra.go.vacancy.app.ui.LogoutDelegate;
import com.callatra.go.vacancy.app.ui.MainActivity;
import com.callatra.go.vacancy.app.ui.confirmpayment.ConfirmBankPaymentActivity;
import com.callatra.go.vacancy.app.ui.job.AddJobFragment;
import com.callatra.go.vacancy.app.ui.job.ListJobActivity;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyDetailLamaranCompanyActivity;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyLamaranListActivity;
import com.callatra.go.vacancy.app.ui.login.VacancyLoginActivity;
import com.callatra.go.vacancy.app.ui.pickup.PickUpAutoCompleteFragment;
import com.callatra.go.vacancy.app.ui.reservation.BankDialog;
import com.callatra.go.vacancy.app.ui.search.VacancySearchCompanyActivity;
import com.callatra.go.vacancy.app.ui.search.VacancySearchFragment;
import com.callatra.go.vacancy.app.ui.search.VacancySearchMapFragment;
import com.callatra.go.vacancy.app.ui.search.VacancySearchUserFragment;
import com.callatra.go.vacancy.app.ui.searchdetail.VacancySearchDetailsActivity;
import com.callatra.go.vacancy.app.ui.settings.FeedBackActivity;
import com.callatra.go.vacancy.app.ui.settings.SettingsFragment;
import com.callatra.go.vacancy.app.ui.settings.account.AccountActivity;
import com.callatra.go.vacancy.app.ui.settings.perusahaan.AddPerusahaanFragment;
import com.callatra.go.vacancy.app.ui.settings.perusahaan.ListPerusahaanActivity;
import com.callatra.go.vacancy.app.ui.settings.profile.UploadCvActivity;
import com.callatra.go.vacancy.app.ui.settings.profile.VacancyEditProfileActivity;
import com.callatra.go.vacancy.app.ui.signup.VacancyRegisterActivity;
import com.callatra.go.vacancy.app.ui.splash.SplashActivity;
import com.callatra.go.vacancy.app.widget.SettingProfileView;
import com.callatra.go.vacancy.app.widget.VacancyJobListDialog;

/**
 * The top level injector.
 */
public interface ApplicationGraph {

  /**
   * Called from ApplicationApp.onCreate right after the graph is built, before the image client is
   * cloned from the injected one.
   */
  void inject(ApplicationApp object);

  /**
   * Services and jobs can only be injected once ApplicationApp.onCreate has assigned the graph,
   * which Android runs before it creates any service or activity.
   */
  void inject(FcmInstanceIDService fcmInstanceIDService);

  void inject(FcmMessagingService fcmMessagingService);

  void inject(UpdateDeviceTokenJob updateDeviceTokenJob);

  void inject(SyncMasterJob syncMasterJob);

  void inject(FetchAddressDetailService object);

  void inject(FetchAddressService object);

  void inject(EntranceActivity object);

  void inject(LogoutDelegate object);

  void inject(MainActivity object);

  void inject(ConfirmBankPaymentActivity object);

  /**
   * Fragments need their own overload even inside an injected activity, because injecting the
   * activity does not fill the fragment's fields.
   */
  void inject(AddJobFragment object);

  void inject(ListJobActivity listJobActivity);

  void inject(VacancyDetailLamaranCompanyActivity vacancyDetailLamaranCompanyActivity);

  void inject(VacancyLamaranListActivity vacancyLamaranListActivity);

  void inject(VacancyLoginActivity object);

  void inject(PickUpAutoCompleteFragment object);

  void inject(BankDialog object);

  void inject(VacancySearchCompanyActivity vacancySearchCompanyActivity);

  void inject(VacancySearchFragment vacancySearchFragment);

  void inject(VacancySearchMapFragment vacancySearchMapFragment);

  void inject(VacancySearchUserFragment vacancySearchUserFragment);

  void inject(VacancySearchDetailsActivity vacancySearchDetailsActivity);

  void inject(FeedBackActivity feedBackActivity);

  void inject(SettingsFragment settingsFragment);

  void inject(AccountActivity object);

  void inject(AddPerusahaanFragment object);

  void inject(ListPerusahaanActivity object);

  void inject(UploadCvActivity uploadCvActivity);

  void inject(VacancyEditProfileActivity vacancyEditProfileActivity);
  
  void inject(VacancyRegisterActivity registerActivity);

  void inject(SplashActivity splashActivity);

  /**
   * Views and dialogs are listed like screens, but the graph does not create them, so each one
   * must call inject on itself.
   */
  void inject(SettingProfileView settingProfileView);
  
  void inject(VacancyJobListDialog vacancyJobListDialog);
}
