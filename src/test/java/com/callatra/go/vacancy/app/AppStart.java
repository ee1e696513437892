package com.callatra.go.vacancy.app;

import android.app.Activity;
import android.content.Intent;

import com.callatra.go.vacancy.app.ui.EntranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the launcher activity under Robolectric, the app's host here, and prints
 * the screen that is up and the texts it shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Host.runServices();
        Activity screen = Host.launch(new Intent(RuntimeEnvironment.getApplication(), EntranceActivity.class));
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Host.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
