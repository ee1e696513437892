/*
 * Settings screen that switches between a guest layout and a signed-in layout based on the user
 * stored in AccountPreferences. onCreateView binds the views, and onViewCreated injects the
 * preferences, creates the logout helper, registers for preference changes and fills the screen.
 * After that, a change to the user_info key refills it, onResume refreshes the profile photo and
 * onDetach unregisters. Click handlers open other screens, log out through LogoutDelegate, or open
 * a social account in its app with a web fallback.
 */
package com.callatra.go.vacancy.app.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.LogoutDelegate;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyLamaranListActivity;
import com.callatra.go.vacancy.app.ui.settings.account.AccountActivity;
import com.callatra.go.vacancy.app.ui.settings.profile.VacancyEditProfileActivity;
import com.callatra.go.vacancy.app.ui.splash.SplashActivity;
import com.callatra.go.vacancy.app.widget.SettingProfileView;

import javax.inject.Inject;

public class SettingsFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    AccountPreferences accountPreferences;

    @Bind(R.id.logout_button)
    TextView logoutButton;

    @Bind(R.id.feedback_button)
    TextView feedbackButton;

    @Bind(R.id.contact_button)
    TextView contactButton;

    @Bind(R.id.app_version_text)
    TextView appVersion;

    @Bind(R.id.account_button)
    TextView accountButton;

    @Bind(R.id.profile_view)
    SettingProfileView profileView;

    @Bind(R.id.guest_info_container)
    LinearLayout guestContainer;

    @Bind(R.id.user_info_container)
    LinearLayout userContainer;

    /**
     * Created in onViewCreated, so logOut relies on the view having been created first.
     */
    LogoutDelegate logoutDelegate;

    /**
     * Passed as the request code when VacancyLamaranListActivity is opened for a result.
     */
    final int requestCodeFavorite = 1029;

    private static final String TWITTER_PACKAGE = "com.twitter.android";
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    private static final String URI_TWITTER = "twitter://user?user_id=";
    private static final String URI_FACEBOOK = "fb://facewebmodal/f?href=";
    private static final String URI_INSTAGRAM = "http://instagram.com/_u/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection happens here, so accountPreferences is only usable from this point on; the
        // getUser call and the listener registration below depend on it.
        Injector.obtain(getContext()).inject(this);

        logoutDelegate = new LogoutDelegate(getActivity());

        UserData userInfo = accountPreferences.getUser();

        accountPreferences.registerListener(this);

        populateSettings(userInfo);
    }

    /**
     * Called with null for a guest and with the stored user otherwise, both at first display and
     * from onSharedPreferenceChanged. Each branch therefore sets both containers and the logout
     * and feedback buttons explicitly rather than relying on the layout defaults.
     */
    private void populateSettings(UserData userInfo){
        if (userInfo == null) {
            guestContainer.setVisibility(View.VISIBLE);
            userContainer.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
            feedbackButton.setVisibility(View.GONE);
            // Guests get a fixed name, no photo, and neither the view-profile nor the user-type
            // line.
            profileView.setUserName("Guest");
            profileView.setUserPhotos(null);
            profileView.hideViewProfileText();
            profileView.hideViewUserType();
        } else {
            guestContainer.setVisibility(View.GONE);
            // Shown again, as the stored user may change from guest while this screen is up.
            userContainer.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            feedbackButton.setVisibility(View.VISIBLE);
            profileView.setUserName(userInfo.nama);
            profileView.setUserType(userInfo.type);

            // For "Individu" users the account button is hidden and the view-profile text stays.
            // Any other type keeps the account button but hides the view-profile text, which
            // matches onProfileClick opening the editor only for "Individu".
            if(userInfo.type.equalsIgnoreCase("Individu"))
                accountButton.setVisibility(View.GONE);
            else
                profileView.hideViewProfileText();
        }

        // Formats to "1.0.1/3/", with the empty third part leaving a trailing slash.
        String version = String.format("%s/%s/%s", "1.0.1", 3, "");
        appVersion.setText(version);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The photo is set here rather than in populateSettings, so it is refreshed on every
        // return to the screen.
        if(accountPreferences.getUser() != null)
            profileView.setUserPhotos(accountPreferences.getUser().photo);
    }

    private void navigateWebViewLegal(String url, String title) {
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * setPackage limits the intent to that one app. If that app is not installed, startActivity
     * throws ActivityNotFoundException, and the catch opens webUrl with no package so any app that
     * handles the link can show it.
     */
    private void navigateToSocialMediaView(String packageApp, String uriUrl, String webUrl) {
        Uri uri = Uri.parse(uriUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageApp);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    @OnClick(R.id.sign_in_button)
    public void signIn() {
        Intent intent = new Intent(getContext(), SplashActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.logout_button)
    public void logOut() {
        if (!logoutDelegate.isInitLogout())
            logoutDelegate.logOutAccount();
    }

    @OnClick(R.id.profile_view)
    public void onProfileClick() {
        // Only a stored user of type "Individu" opens the profile editor; for guests and other
        // types the tap does nothing.
        if (accountPreferences.getUser() != null && accountPreferences.getUser().type.equalsIgnoreCase("Individu")) {
            Intent intent = new Intent(getContext(), VacancyEditProfileActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.contact_button)
    public void onContactClick() {
    }

    @OnClick(R.id.riwayat)
    public void onRiwayatClick(){
        Intent intent = new Intent(getContext(), VacancyLamaranListActivity.class);
        startActivityForResult(intent, requestCodeFavorite);
    }

    @OnClick(R.id.feedback_button)
    public void onFeedbackClick(){
        Intent intent = new Intent(getContext(), FeedBackActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.account_button)
    public void onAccountClick(){
        Intent intent = new Intent(getContext(), AccountActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.facebook_button)
    public void onFacebookClick(){
        final String urlFacebook = getString(R.string.nemob_facebook);
        // Facebook falls back to the same string resource used in its deep link. Instagram below
        // appends its id to a separate base resource, and Twitter uses a separate resource as is.
        navigateToSocialMediaView(FACEBOOK_PACKAGE, URI_FACEBOOK + urlFacebook, urlFacebook);
    }

    @OnClick(R.id.twitter_button)
    public void onTwitterClick(){
        final String idTwitter = getString(R.string.id_twitter);
        navigateToSocialMediaView(TWITTER_PACKAGE, URI_TWITTER + idTwitter, getString(R.string.nemob_twitter));
    }

    @OnClick(R.id.instagram_button)
    public void onInstagramClick(){
        final String idInstagram = getString(R.string.id_instagram);
        navigateToSocialMediaView(INSTAGRAM_PACKAGE, URI_INSTAGRAM + idInstagram, getString(R.string.nemob_instagram) + idInstagram);
    }

    /**
     * Paired with the registration in onViewCreated, so preference changes no longer reach a
     * fragment that has left its activity.
     */
    @Override
    public void onDetach() {
        accountPreferences.unregisterListener(this);
        super.onDetach();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the user_info key, compared ignoring case, refills the screen; changes to other
        // keys are ignored.
        if (key.equalsIgnoreCase("user_info")) {
            UserData userInfo = accountPreferences.getUser();
            populateSettings(userInfo);
        }
    }
}
