/*
 * Follows the app's start-up chain for at most three screens, building each one from the intent
 * the screen before it started.
 */
package com.synolor.arithmetic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not part of the test suite: starts the app under Robolectric, its host here, from the manifest's
 * launcher and prints each screen that opens (README: "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // Stops after three screens or when no intent is left, so screens that keep forwarding
        // cannot make it loop forever.
        for (int i = 0; intent != null && i < 3; i++) {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Showing: " + screen.getSimpleName());
            // Only a screen that is already finishing counts as forwarding; one that stays open is
            // where the app rests, so the walk ends there.
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
    }
}
