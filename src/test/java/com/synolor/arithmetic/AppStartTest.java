/*
 * Checks app start and a failed login under Robolectric. The manifest's launcher must be
 * SplashActivity, which must route by the stored token. A failed guest login must show the
 * request_failed toast without leaving the screen.
 */
package com.synolor.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.synolor.arithmetic.app.GlobalConfiguration;
import com.synolor.arithmetic.ui.home.MainActivity;
import com.synolor.arithmetic.ui.home.SplashActivity;
import com.synolor.arithmetic.ui.user.FastLoginActivity;
import com.synolor.arithmetic.ui.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    /** Starts the manifest's launcher and returns the screen that it opens. */
    private static String launch() throws Exception {
        // Resolving the launcher through the package manager tests the manifest entry as well as
        // SplashActivity itself.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        assertTrue(splash instanceof SplashActivity);
        // setup drives the activity through its start callbacks, so setData has run and the splash
        // must already be finishing.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensLoginWithoutToken() throws Exception {
        // Relies on no token being stored when the test starts.
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void launcherOpensMainWithToken() throws Exception {
        // Any non-null token counts; its value is never sent in this test.
        GlobalConfiguration.setToken(app(), "stored-token");
        assertEquals(MainActivity.class.getName(), launch());
    }

    @Test
    public void unreachableServerShowsErrorAndScreenStays() throws Exception {
        FastLoginActivity activity = Robolectric.setupActivity(FastLoginActivity.class);
        activity.findViewById(R.id.btn_guest_login).performClick();
        request("/user/guestLogin");
        // The error arrives asynchronously, so the test waits for a toast before comparing it with
        // the text that GlobalConfiguration's error listener shows.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(R.string.request_failed), ShadowToast.getTextOfLatestToast());
        // No finish and no started activity mean that loginSuccess and enterMain never ran.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
