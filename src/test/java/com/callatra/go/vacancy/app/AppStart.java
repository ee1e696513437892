package com.callatra.go.vacancy.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.callatra.go.vacancy.app.ui.EntranceActivity;
import com.callatra.go.vacancy.app.widget.LoadingView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: with the server stand-in running in-process, launches the launcher activity under
 * Robolectric, the app's host here, and prints the screen that is up and the texts it shows. Run
 * it with the README's start command.
 */
public class AppStart extends AppTest {

    /** Whether a loading view is up, as while a request runs. */
    private static boolean loading(View view) {
        if (view instanceof LoadingView) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void start() {
        runServices();
        Activity screen = launch(new Intent(RuntimeEnvironment.getApplication(), EntranceActivity.class));
        await(() -> !loading(screen.getWindow().getDecorView()));
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            for (String text : texts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text.replace('\n', ' '));
            }
        }
    }
}
