/*
 * Runs the app's main screen: a tab bar switching between a list and a map of vacancies, a
 * navigation drawer hosting SettingsFragment, and a one-shot location fetch whose result is saved
 * to AccountPreferences. onCreate binds views, injects preferences, builds the tabs and loads tab
 * 0, then asks for storage permission and fetches location when location permission is already
 * granted. The location callbacks and onResume/onPause drive the loading view, and showAlert and
 * handleError turn Retrofit failures into dialogs for callers.
 */
package com.callatra.go.vacancy.app.ui;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.FilterInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.network.RestError;
import com.callatra.go.vacancy.app.ui.search.VacancySearchFragment;
import com.callatra.go.vacancy.app.ui.search.VacancySearchMapFragment;
import com.callatra.go.vacancy.app.ui.search.VacancySearchUserFragment;
import com.callatra.go.vacancy.app.ui.settings.SettingsFragment;
import com.callatra.go.vacancy.app.utils.PermissionUtils;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.yayandroid.locationmanager.LocationBaseActivity;
import com.yayandroid.locationmanager.LocationConfiguration;
import com.yayandroid.locationmanager.LocationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class MainActivity extends LocationBaseActivity
    implements NavigationView.OnNavigationItemSelectedListener {


  /**
   * Must match the order createTab adds tabs, since loadTabContent switches on the selected tab's
   * index.
   */
  private static final int TAB_HOME_POSITION = 0;
  private static final int TAB_MAP_POSITION = 1;

  public static final String TAB_HOME = "List Job";
  public static final String TAB_MAMP = "Map Job";

  public static final int PERMISSIONS_REQUEST_CODE = 100;
  public static final String RECEIVE_ALERT = "com.callatra.go.vacancy.app.RECEIVE_ALERT";
  public static final String READ_ALERT = "com.callatra.go.vacancy.app.READ_ALERT";


  @Bind(R.id.drawer_layout) DrawerLayout drawerLayout;
  @Bind(R.id.tab_layout) TabLayout tabLayout;
  @Bind(R.id.loading_view) LoadingView loadingView;
  @Bind(R.id.main_content) CoordinatorLayout contentView;
  @Bind(R.id.fragment_container_full) FrameLayout frame;

  @Inject AccountPreferences accountPreferences;


  private UserData userData;
  /**
   * Index last loaded by loadTabContent; the drawer's close handler reselects it.
   */
  private int lastPosition = 0;
  List<UserTab> userTabList;

  @Override
  public LocationConfiguration getLocationConfiguration() {
    return new LocationConfiguration()

        .keepTracking(false)

        .askForGooglePlayServices(true)
        .setMinAccuracy(200f)
        // wait periods per provider type
        .setWaitPeriod(1, 5 * 1000)
        .setWaitPeriod(2, 10 * 1000)
        .setWaitPeriod(3, 5 * 1000)

        .setGPSMessage("Aktifkan GPS ?")
        .setRationalMessage("Permission tidak diizinkan!");
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The location library and the fragments get every result first. Any result for this code
    // then calls getLocation, granted or not.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode){
      case PERMISSIONS_REQUEST_CODE:
        getLocation();
        break;
    }
  }

  @Override
  public void onLocationFailed(int type) {

    // Hides the spinner so it doesn't keep running after a failed fix; no other recovery is tried.
    loadingView.hide();
  }



  @Override
  public void onLocationChanged(Location location) {
      // Any fix ends the wait, so the spinner is hidden before the coordinates are saved as a
      // LatLng.
      loadingView.hide();
      accountPreferences.setLocationUser(new LatLng(location.getLatitude(),location.getLongitude()));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Shows the spinner only while the library still waits for a fix and has no dialog up, so it
    // doesn't cover a dialog that needs the user; onPause hides it again.
    if (getLocationManager().isWaitingForLocation() && !getLocationManager().isAnyDialogShowing()) {
      loadingView.show();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    loadingView.hide();
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must exist before ButterKnife.bind, and binding and injection must both finish
    // before the bound views or accountPreferences are touched below.
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    Injector.obtain(this).inject(this);

    // Seeds an all-zero FilterInfo on first run so later reads of the stored filter find one.
    if (accountPreferences.getFilterInfo() == null){
      FilterInfo filterInfo = new FilterInfo(0,0,0,0,0);
      accountPreferences.setFilterInfo(filterInfo);
    }

    userData = accountPreferences.getUser();


    createTab();
    setupTab();
    setupDrawer(savedInstanceState);
    // The listener was attached after the tabs were added, so the first tab's content is loaded
    // explicitly.
    loadTabContent(0);

      LocationManager.setLogType(0);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          // Storage permission is asked under PERMISSIONS_REQUEST_CODE, the code whose result in
          // onRequestPermissionsResult calls getLocation.
          PermissionUtils.requestPermission(
                  this,
                  contentView,
                  android.Manifest.permission.READ_EXTERNAL_STORAGE,
                  PERMISSIONS_REQUEST_CODE);
      }


      // With both location permissions already granted the fix starts at once; otherwise this
      // method starts none.
      if (ContextCompat.checkSelfPermission(this,
              android.Manifest.permission.ACCESS_FINE_LOCATION)
              == PackageManager.PERMISSION_GRANTED &&
              ContextCompat.checkSelfPermission(this,
                      android.Manifest.permission.ACCESS_COARSE_LOCATION)
                      == PackageManager.PERMISSION_GRANTED) {

          getLocation();
      }

  }

  private void createTab(){
    userTabList = new ArrayList<MainActivity.UserTab>();

    userTabList.add(new UserTab(0,TAB_HOME,R.drawable.ic_home_white));
    userTabList.add(new UserTab(1,TAB_MAMP,R.drawable.ic_map_white));
    // Company accounts see no tab bar; both tabs still exist, and loadTabContent gives them a
    // different home fragment.
    if (userData != null && userData.type.equalsIgnoreCase("Company")){
      tabLayout.setVisibility(View.GONE);
    }


  }

  private void setupTab(){
    for (int x=0;x<userTabList.size();x++){
      tabLayout.addTab(tabLayout.newTab().setIcon(userTabList.get(x).icon).setText(userTabList.get(x).name));
    }
    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        loadTabContent(tabPosition);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

  }

  private void setupDrawer(Bundle savedInstanceState) {

    // After recreation the fragment manager restores the settings fragment itself, so adding it
    // only without saved state avoids a second copy.
    if (savedInstanceState == null) {
      SettingsFragment fragment = new SettingsFragment();
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.nav_drawer_container, fragment)
          .commit();
    }

    drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
      @Override public void onDrawerSlide(View drawerView, float slideOffset) {

      }

      @Override public void onDrawerOpened(View drawerView) {

      }

      @Override public void onDrawerClosed(View drawerView) {
        // If the last tab is already selected, TabLayout reports a reselection, which this
        // listener ignores, so no fragment is reloaded.
        tabLayout.getTabAt(lastPosition).select();
      }

      @Override public void onDrawerStateChanged(int newState) {

      }
    });
  }

  public void showDrawer() {
    drawerLayout.openDrawer(Gravity.START);
  }

  @Override public boolean onNavigationItemSelected(MenuItem item) {
    // Returning false tells NavigationView the item is not handled and should not be shown as
    // selected.
    return false;
  }

  private void loadTabContent(int position) {
    Fragment fragment;
    int container_id = R.id.fragment_container;

    switch (position) {
      case TAB_HOME_POSITION:
        // Example: a Company user at position 0 gets VacancySearchUserFragment in
        // fragment_container_full, which is made visible; any other user gets
        // VacancySearchFragment in fragment_container.
        if (userData != null && userData.type.equalsIgnoreCase("Company")){

          fragment = new VacancySearchUserFragment();
          frame.setVisibility(View.VISIBLE);
          container_id = R.id.fragment_container_full;
        }else{
          fragment = new VacancySearchFragment();
        }


        break;
      case TAB_MAP_POSITION:
        fragment = new VacancySearchMapFragment();
        break;
      default:
        // Unknown positions leave lastPosition and the shown fragment as they were.
        return;
    }

    lastPosition = position;

    getSupportFragmentManager()
        .beginTransaction()
        .replace(container_id, fragment)
        .commit();

  }

    public void showAlert(String message){
        // No dialog is built once the activity is finishing, since its window is going away.
        if (!isFinishing()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();

            alertDialog.show();
        }

    }

    public void handleError(RetrofitError retrofitError){
        // A NETWORK failure has no HTTP response, so there is no body to parse.
        if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
            showAlert(getString(R.string.message_network_error));
        }else{
            RestError errorResponse = RestError.from(retrofitError);
            // Null means the body could not be read as a RestError, so a fixed server-error
            // message replaces the server's own.
            if (errorResponse == null){
                showAlert("Terjadi Kesalahan Di Server");
            }else{
                showAlert(errorResponse.message);
            }

        }
    }

  public class UserTab{
    public final int position;
    public final String name;
    public final int icon;

    public UserTab(int position, String name, int icon) {
      this.position = position;
      this.name = name;
      this.icon = icon;
    }
  }
}
