/*
 * Logs the current user out by picking a LogoutScenario from a provider name, where every scenario
 * ends in quitLogOut: clear stored account data and start EntranceActivity as a new task. The
 * Facebook scenario reaches quitLogOut from an AsyncTask's onPostExecute on the UI thread; the
 * others call it directly. The initLogout flag records that a logout began and is exposed through
 * isInitLogout.
 */
package com.callatra.go.vacancy.app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import javax.inject.Inject;

/** Logout delegate. */
public class LogoutDelegate {

  public static final String FACEBOOK_PROV = "Facebook";
  public static final String GOOGLE_PROV = "Google";
  public static final String TWITTER_PROV = "Twitter";
  public static final String EMAIL_PROV = "Email";

  @Inject AccountPreferences accountPreferences;

  private Activity activity;
  private boolean initLogout = false;

  /** Class constructor. */
  public LogoutDelegate(Activity act) {
    // Injection comes first so accountPreferences is set before any logout method runs.
    Injector.obtain(act).inject(this);
    this.activity = act;
  }

  public boolean isInitLogout() {
    return initLogout;
  }

  public void logOutAccount() {
    // Set before the user check, so isInitLogout reports true even when no user is stored and
    // nothing else happens.
    initLogout = true;
    UserData info = accountPreferences.getUser();
    if (info != null) {
      // The provider name is fixed to EMAIL_PROV here, so this path always uses
      // EmailLogoutScenario.
      String provName = EMAIL_PROV;
      LogoutScenario logoutScenario = initLogoutScenario(provName);
      logoutScenario.logout();
    }
  }

  private LogoutScenario initLogoutScenario(String provName) {
    LogoutScenario logoutScenario;
    switch (provName) {
      case GOOGLE_PROV:
        logoutScenario = new TwitterLogoutScenario();
        break;
      case FACEBOOK_PROV:
        logoutScenario = new FacebookLogoutScenario();
        break;
      case TWITTER_PROV:
        logoutScenario = new TwitterLogoutScenario();
        break;
      case EMAIL_PROV:
        logoutScenario = new EmailLogoutScenario();
        break;
      default:
        // Any name outside the four constants throws IllegalStateException.
        throw new IllegalStateException("Invalid provider name");
    }
    return logoutScenario;
  }

  public void quitLogOut() {
    initLogout = true;
    accountPreferences.clear();
    final Intent entranceIntent = new Intent(activity, EntranceActivity.class);
    // NEW_TASK with CLEAR_TASK discards the existing back stack, so Back from EntranceActivity
    // does not return to signed-in screens.
    entranceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(entranceIntent);
  }

  /** Twitter sign out scenario. */
  public class TwitterLogoutScenario implements LogoutScenario {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP) @Override public void logout() {
      quitLogOut();
    }
  }

  /** Email sign out scenario. */
  public class EmailLogoutScenario implements LogoutScenario {
    @Override public void logout() {
      quitLogOut();
    }
  }

  /** Facebook sign out scenario. */
  public class FacebookLogoutScenario implements LogoutScenario {
    @Override public void logout() {
      new LogoutTask().execute();
    }

    public class LogoutTask extends AsyncTask<Void, Void, Void> {

      @Override protected Void doInBackground(Void... params) {
        return null;
      }

      @Override protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        quitLogOut();
      }
    }
  }

  /** Logout scenario interface. */
  public interface LogoutScenario {
    void logout();
  }
}
