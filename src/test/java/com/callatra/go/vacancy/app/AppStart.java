package com.callatra.go.vacancy.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.callatra.go.vacancy.app.ui.EntranceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: with the server stand-in running in-process, launches the launcher activity under
 * Robolectric, the app's host here, and prints the screen that is up and the texts it shows. Run
 * it with the README's start command.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        runServices();
        Activity screen = launch(new Intent(RuntimeEnvironment.getApplication(), EntranceActivity.class));
        await(() -> !texts(screen.getWindow().getDecorView()).isEmpty());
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
