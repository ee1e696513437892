package com.callatra.go.vacancy.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.compat.Compatibility;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.birbit.android.jobqueue.JobManager;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AuthenticateResponse;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.icehauler.JobManagerSingleton;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.ui.EntranceActivity;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import timber.log.Timber;

import vacancy.server.ApiServer;

/**
 * Base of the app's tests. Before each test a server stand-in with fresh data listens where
 * BuildConfig points; after it, the singletons that outlive an application are reset. Its helpers
 * play the host's part that Android plays for the app: starting the activities and services it
 * asks for, and running the main looper while requests come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static ApiServer server;

    /** SharedPreferencesImpl's change that tells listeners of clear() with a null key. */
    private static final long CALLBACK_ON_CLEAR_CHANGE = 119147584L;

    /**
     * Android enables that change only for apps that target R (30) or later; Robolectric enables
     * every change, so the host is set to decide it by the app's target, as Android does.
     */
    @Before
    public void followTheTargetSdk() {
        final int targetSdk = RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion;
        Compatibility.setBehaviorChangeDelegate(new Compatibility.BehaviorChangeDelegate() {
            @Override
            public boolean isChangeEnabled(long changeId) {
                return changeId != CALLBACK_ON_CLEAR_CHANGE || targetSdk >= 30;
            }
        });
    }

    /** Android creates the providers of the manifest as the process starts; Robolectric does not. */
    @Before
    public void createProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @Before
    public void startServer() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }

    @After
    public void resetSingletons() throws Exception {
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        Field jobManager = JobManagerSingleton.class.getDeclaredField("jobManager");
        jobManager.setAccessible(true);
        if (jobManager.get(null) != null) {
            ((JobManager) jobManager.get(null)).stop();
            jobManager.set(null, null);
        }
        Timber.uprootAll();
        // A click posts the re-enabling of all clicks; that post dies with the test's looper.
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.set(null, true);
    }

    public static ApiServer server() {
        return server;
    }

    /**
     * Starts an activity and then each activity of this app it starts in turn; returns the last
     * one. Requests to the system, such as for permissions, are left unanswered.
     */
    public static Activity launch(Intent intent) {
        Activity activity = null;
        while (intent != null && intent.getComponent() != null) {
            Activity next = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            activity = next;
            idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return activity;
    }

    /** The activity that the given one started last, launched. */
    public static Activity follow(Activity from) {
        return launch(started(from));
    }

    /** Launches the launcher activity and the screens it leads on to. */
    public static Activity launchApp() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), EntranceActivity.class));
    }

    /** The intent of the activity that the given one asked for last, or null. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Hands the result that the finished callee set back to the caller that started it. */
    public static void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /** An image file on the device's storage, where the pickers look. */
    public static File imageOnDevice(String name) throws IOException {
        File image = new File(Environment.getExternalStorageDirectory(), name);
        Files.copy(new File("src/main/res/drawable/user_placeholder.png").toPath(), image.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        return image;
    }

    /** Taps the row of a list of a picker stand-in that shows the file. */
    public static void pick(Activity picker, File file) {
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < files.getCount(); i++) {
            if (file.equals(files.getItemAtPosition(i))) {
                files.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError(file + " is not listed");
    }

    /** Runs the services that were started, as the host would. */
    public static void runServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(serviceClass(intent), intent).create().startCommand(0, 1);
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds. A condition that
     * throws does not hold yet.
     */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        Exception last = null;
        while (System.currentTimeMillis() < end) {
            // The app's clock moves on too, so that frames and delayed work come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (condition.call()) {
                    return;
                }
            } catch (Exception e) {
                last = e;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out", last);
    }

    /** The message of the alert dialog that is up, or null. */
    public static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Asks the server stand-in for the path, and returns the reply. */
    public static String get(String path) throws IOException {
        Scanner scanner = new Scanner(new URL(BuildConfig.API_ENDPOINT + path).openStream(), "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    /** Sends a JSON body to the server stand-in as the app would, and returns the reply. */
    public static String post(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.API_ENDPOINT + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    /** Registers a user on the server stand-in and stores it as the signed-in user, as login does. */
    public static UserData signIn(String email, String type) throws IOException {
        post("/api/user", "{\"email\":\"" + email + "\",\"password\":\"rahasia1\",\"nama\":\"" + type
                + " " + email.substring(0, email.indexOf('@')) + "\",\"no_telepon\":\"0811\",\"type\":\"" + type + "\"}");
        UserData user = new Gson().fromJson(post("/api/user/login",
                "{\"email\":\"" + email + "\",\"password\":\"rahasia1\"}"), AuthenticateResponse.class).value;
        preferences().setUser(user);
        return user;
    }

    public static AccountPreferences preferences() {
        return new AccountPreferences(RuntimeEnvironment.getApplication(), new GsonUtils());
    }

    /** Taps the view with the id, after what is queued on the main looper has run. */
    public static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
    }

    /** Caches the master lists, as the background sync does. */
    public static void syncMasters() {
        JobManagerSingleton.getInstance(RuntimeEnvironment.getApplication()).addJobInBackground(new SyncMasterJob());
        await(() -> preferences().getJamKerjaMaster() != null);
    }

    /** Chooses the value in the spinner of a FormInputSpinnerView. */
    public static void select(View formInputSpinner, String value) {
        Spinner spinner = formInputSpinner.findViewById(R.id.input_text);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(value + " is not in the spinner");
    }

    /** Types into the form input with the id. */
    public static void type(Activity activity, int id, String text) {
        ((VacancyFormInputView) activity.findViewById(id)).setInputText(text);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        return (Class<? extends Activity>) load(intent.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        return (Class<? extends Service>) load(serviceName(intent));
    }

    private static String serviceName(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            return component.getClassName();
        }
        return RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0).serviceInfo.name;
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
