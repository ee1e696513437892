/*
 * Stores the signed-in user, cached master lists (banks, areas, facilities, working hours,
 * industries, positions, provinces), the search filter, the user's last location and several flags
 * in one private SharedPreferences file named "settings". Objects are written as JSON strings and
 * read back by deserializing them. A missing key yields null for objects and the matching DEFAULT_
 * constant for flags. Every write uses apply(), so it reaches disk in the background but later
 * reads through the same preferences object see it at once. The user goes through the injected
 * GsonUtils while every other object uses ApiConfig.GSON, so each value must be read with the
 * converter that wrote it.
 */
package com.callatra.go.vacancy.app.data.preferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.callatra.go.vacancy.app.data.api.ApiConfig;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.FilterInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.response.MasterBankResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AreaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.BankResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.FasilitasResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.IndustriResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JabatanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JamKerjaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.ProvinsiResponse;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope lets injected consumers share one wrapper; Android already returns one
 * SharedPreferences object per file name within a process.
 */
@Singleton
public class AccountPreferences {

    /**
     * FcmStorer keeps the push token in its own file, so clear() here never removes the token.
     */
    private static final String SHARED_PREFERENCES_NAME = "settings";
    /**
     * Opened once in the constructor in private mode; every accessor below goes through this
     * object.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Used only by setUser and getUser; all other JSON in this class goes through ApiConfig.GSON.
     */
    private GsonUtils gsonUtils;

    /**
     * Lookups match the exact key string, so changing any of these strings leaves values already
     * saved under the old string unreachable. They are public so other classes can read or write
     * entries directly through getSharedPreferences().
     */
    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_BANK_MASTER = "bank_master";
    public static final String KEY_BANKS_MASTER = "banks_master";
    public static final String KEY_AREA_MASTER = "area_master";
    public static final String KEY_JAMKERJA_MASTER = "jam_kerja_master";
    public static final String KEY_PROVINSI_MASTER = "provinsi_master";
    public static final String KEY_VEHICLE_MASTER = "vehicle_master";
    public static final String KEY_FILTER_INFO = "filter_data";
    public static final String KEY_FASILITAS_MASTER = "fasiltas_master";
    public static final String KEY_CATEGORY_CAR = "category_car";
    public static final String KEY_VALIDATE_PHONE = "phone_validate";
    /**
     * The phone counts as not validated until phoneValidated(true) has been stored.
     */
    public static final boolean DEFAULT_VALIDATE_PHONE = false;

    public static final String KEY_INDUSTRI_MASTER = "industri_master";
    public static final String KEY_JABATAN_MASTER = "jabatan_master";

    public static final String KEY_TWITTER_TOKEN = "twitter_token";


    public static final String KEY_LOCATION_INFO = "location_info";
    public static final String KEY_SHOW_ONBOARDING = "key_onboarding_shown";
    /**
     * On a fresh install isShownOnBoarding() returns false until userCompleteOnboarding(true) is
     * stored.
     */
    public static final boolean DEFAULT_SHOWN_ONBOARDING = false;

    public static final String KEY_SHOW_DIALOG_ONFINDCAR = "key_find_car_dialog_shown";

    public static final String KEY_NOTIFICATION_ALERT = "key_notification_alert";
    public static final boolean DEFAULT_NOTIFICATION_ALERT = false;


    /**
     * Holds an int counter that FcmMessagingService.getNotifId() reads and increments; that caller
     * defaults to 0, so the first notification id is 1.
     */
    public static final String KEY_LAST_NOTIFICATION_ID = "last_notification_id";

    /**
     * Unlike the other flag defaults this one is true, so isShownDialogOnFindCar() reports true
     * until false is stored.
     */
    public static final boolean DEFAULT_SHOWN_DIALOG_ONFINDCAR = true;

    /**
     * Takes the Application so the preferences reference does not depend on any activity's
     * lifetime.
     */
    @Inject
    public AccountPreferences(Application application, GsonUtils gsonUtils) {
        sharedPreferences
                = application.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.gsonUtils = gsonUtils;
    }

    /**
     * Exposes the raw preferences for keys that have no typed accessor, such as the notification
     * counter. Writes made through it skip the JSON handling used here.
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Removes every key in the "settings" file: user, masters, filter, location, flags and the
     * notification counter, which then restarts at 1.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Replaces any stored user. FcmInstanceIDService and UpdateDeviceTokenJob treat a non-null
     * getUser() as "logged in".
     */
    public void setUser(UserData user) {
        String userJson = gsonUtils.getGson().toJson(user);
        sharedPreferences.edit()
                .putString(KEY_USER_INFO, userJson)
                .apply();
    }

    /**
     * Returns null before any user is saved or after clear(). Each call deserializes a new object,
     * so changes to it are lost unless passed back to setUser.
     */
    @Nullable
    public UserData getUser() {
        String userJson = sharedPreferences.getString(KEY_USER_INFO, null);
        return userJson != null ? gsonUtils.getGson().fromJson(userJson, UserData.class) : null;
    }

    /**
     * This single-bank master response is kept under KEY_BANK_MASTER, separate from the
     * BankResponse list under KEY_BANKS_MASTER.
     */
    public void setBankMaster(MasterBankResponse bankResponse) {
        String bankJson = ApiConfig.GSON.toJson(bankResponse);
        sharedPreferences.edit()
                .putString(KEY_BANK_MASTER, bankJson)
                .apply();
    }

    /**
     * Returns null until setBankMaster has run, as every master getter here does, so callers must
     * handle a missing cache.
     */
    public MasterBankResponse getBankMaster() {
        String bankJson = sharedPreferences.getString(KEY_BANK_MASTER, null);
        return bankJson != null
                ? ApiConfig.GSON.fromJson(bankJson, MasterBankResponse.class)
                : null;
    }


    /**
     * Overwrites the bank list cache whole; no merging with an earlier list.
     */
    public void setBanksMaster(BankResponse bankResponse) {
        String bankJson = ApiConfig.GSON.toJson(bankResponse);
        sharedPreferences.edit()
                .putString(KEY_BANKS_MASTER, bankJson)
                .apply();
    }

    public BankResponse getBanksMaster() {
        String bankJson = sharedPreferences.getString(KEY_BANKS_MASTER, null);
        return bankJson != null
                ? ApiConfig.GSON.fromJson(bankJson, BankResponse.class)
                : null;
    }

    /**
     * Like every setter in this class, replaces the previous JSON for its key completely.
     */
    public void setAreaMaster(AreaResponse areaResponse) {
        String areaJson = ApiConfig.GSON.toJson(areaResponse);
        sharedPreferences.edit()
                .putString(KEY_AREA_MASTER, areaJson)
                .apply();
    }

    /**
     * Null means the area list was never cached or has been cleared.
     */
    @Nullable
    public AreaResponse getAreaMaster() {
        String areaJson = sharedPreferences.getString(KEY_AREA_MASTER, null);
        return areaJson != null ? ApiConfig.GSON.fromJson(areaJson, AreaResponse.class) : null;
    }

    /**
     * Stored under the key string "fasiltas_master", spelled exactly as given in
     * KEY_FASILITAS_MASTER.
     */
    public void setFasilitasMaster(FasilitasResponse fasilitasResponse) {
        String fasilitasJson = ApiConfig.GSON.toJson(fasilitasResponse);
        sharedPreferences.edit()
                .putString(KEY_FASILITAS_MASTER, fasilitasJson)
                .apply();
    }

    @Nullable
    public FasilitasResponse getFasilitasMaster() {
        String fasilitasJson = sharedPreferences.getString(KEY_FASILITAS_MASTER, null);
        return fasilitasJson != null ? ApiConfig.GSON.fromJson(fasilitasJson, FasilitasResponse.class) : null;
    }

    /**
     * Working-hours master list, cached as one JSON string.
     */
    public void setJamKerjaMaster(JamKerjaResponse jamKerjaResponse) {
        String jamkerjaJson = ApiConfig.GSON.toJson(jamKerjaResponse);
        sharedPreferences.edit()
                .putString(KEY_JAMKERJA_MASTER, jamkerjaJson)
                .apply();
    }

    @Nullable
    public JamKerjaResponse getJamKerjaMaster() {
        String jamkerjaJson = sharedPreferences.getString(KEY_JAMKERJA_MASTER, null);
        return jamkerjaJson != null ? ApiConfig.GSON.fromJson(jamkerjaJson, JamKerjaResponse.class) : null;
    }





    /**
     * Industry master list, overwritten whole.
     */
    public void setIndustriMaster(IndustriResponse industriResponse) {
        String industriJson = ApiConfig.GSON.toJson(industriResponse);
        sharedPreferences.edit()
                .putString(KEY_INDUSTRI_MASTER, industriJson)
                .apply();
    }

    public IndustriResponse getIndustriMaster() {
        String industriJson = sharedPreferences.getString(KEY_INDUSTRI_MASTER, null);
        return industriJson != null
                ? ApiConfig.GSON.fromJson(industriJson, IndustriResponse.class)
                : null;
    }

    /**
     * Position master list, cached as one JSON string.
     */
    public void setJabatanMaster(JabatanResponse jabatanResponse) {
        String jabatanJson = ApiConfig.GSON.toJson(jabatanResponse);
        sharedPreferences.edit()
                .putString(KEY_JABATAN_MASTER, jabatanJson)
                .apply();
    }

    @Nullable
    public JabatanResponse getJabatanMaster() {
        String jabatanJson = sharedPreferences.getString(KEY_JABATAN_MASTER, null);
        return jabatanJson != null ? ApiConfig.GSON.fromJson(jabatanJson, JabatanResponse.class) : null;
    }


    /**
     * Province master list, overwritten whole.
     */
    public void setProvinsiMaster(ProvinsiResponse provinsiResponse) {
        String provinsiJson = ApiConfig.GSON.toJson(provinsiResponse);
        sharedPreferences.edit()
                .putString(KEY_PROVINSI_MASTER, provinsiJson)
                .apply();
    }

    @Nullable
    public ProvinsiResponse getProvinsiMaster() {
        String provinsiJson = sharedPreferences.getString(KEY_PROVINSI_MASTER, null);
        return provinsiJson != null ? ApiConfig.GSON.fromJson(provinsiJson, ProvinsiResponse.class) : null;
    }



    /**
     * The filter stays across app restarts until it is overwritten or clear() runs.
     */
    public void setFilterInfo(FilterInfo filterInfo) {
        String filterInfoJson = ApiConfig.GSON.toJson(filterInfo);
        sharedPreferences.edit()
                .putString(KEY_FILTER_INFO, filterInfoJson)
                .apply();
    }

    /**
     * Returns null when no filter has been saved, so callers need a default filter for that case.
     */
    public FilterInfo getFilterInfo() {
        String filterInfoJson = sharedPreferences.getString(KEY_FILTER_INFO, null);
        return filterInfoJson != null
                ? ApiConfig.GSON.fromJson(filterInfoJson, FilterInfo.class)
                : null;
    }

    public boolean isShownOnBoarding() {
        return sharedPreferences.getBoolean(KEY_SHOW_ONBOARDING, DEFAULT_SHOWN_ONBOARDING);
    }

    /**
     * True unless false has been stored through shownDialogOnFindCar.
     */
    public boolean isShownDialogOnFindCar() {
        return sharedPreferences.getBoolean(KEY_SHOW_DIALOG_ONFINDCAR, DEFAULT_SHOWN_DIALOG_ONFINDCAR);
    }

    public void shownDialogOnFindCar(boolean b) {
        sharedPreferences.edit().putBoolean(KEY_SHOW_DIALOG_ONFINDCAR, b).apply();
    }


    /**
     * False until notificationAlert(true) is stored; the value is cleared only by writing false or
     * calling clear().
     */
    public boolean isNotificationAlertUnread() {
        return sharedPreferences.getBoolean(KEY_NOTIFICATION_ALERT, DEFAULT_NOTIFICATION_ALERT);
    }

    public void notificationAlert(boolean b) {
        sharedPreferences.edit().putBoolean(KEY_NOTIFICATION_ALERT, b).apply();
    }

    /**
     * Deserializes the LatLng saved by setLocationUser through Gson's field mapping; returns null
     * when no location has been stored.
     */
    public LatLng getLocationUser() {
        String locationJson = sharedPreferences.getString(KEY_LOCATION_INFO, null);
        return locationJson != null
                ? ApiConfig.GSON.fromJson(locationJson, LatLng.class)
                : null;
    }

    /**
     * Stores the latitude and longitude as JSON under KEY_LOCATION_INFO.
     */
    public void setLocationUser(LatLng location) {
        String locationJson = ApiConfig.GSON.toJson(location);
        sharedPreferences.edit()
                .putString(KEY_LOCATION_INFO, locationJson)
                .apply();
    }

    /**
     * The name says "complete", but the argument is stored as given, so passing false makes
     * onboarding count as not shown again.
     */
    public void userCompleteOnboarding(boolean b) {
        sharedPreferences.edit().putBoolean(KEY_SHOW_ONBOARDING, b).apply();
    }

    public boolean isPhoneValidate() {
        return sharedPreferences.getBoolean(KEY_VALIDATE_PHONE, DEFAULT_VALIDATE_PHONE);
    }

    /**
     * Stores the given value, so false marks the phone as not validated again.
     */
    public void phoneValidated(boolean b) {
        sharedPreferences.edit().putBoolean(KEY_VALIDATE_PHONE, b).apply();
    }

    /**
     * Register listener for shared preferences.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // The listener fires on every key change in this file, including the counter bump for each
        // push notification. Android holds listeners weakly, so the caller must keep a strong
        // reference or callbacks stop.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Unregister listener for shared preferences.
     */
    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Must receive the same instance passed to registerListener; another instance has no
        // effect.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

}
