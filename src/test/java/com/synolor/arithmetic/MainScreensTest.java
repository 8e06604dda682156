/*
 * Checks the screens and helpers around a signed-in session against AppTestBase's server: token
 * refresh on MainActivity, logout, account removal, the agreement page, the ttl call through
 * MainModel, and the helpers of the base classes. Each session test stores a token with
 * GlobalConfiguration.setToken first and then requires that exact value in the
 * GlobalConfiguration.TOKEN_HEADER header of the request. After logout or account removal the
 * token must be null and LoginActivity must be the next screen.
 */
package com.synolor.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.app.GlobalConfiguration;
import com.synolor.arithmetic.base.BaseSupportActivity;
import com.synolor.arithmetic.base.BaseSupportFragment;
import com.synolor.arithmetic.base.FlexResponse;
import com.synolor.arithmetic.di.component.DaggerEmptyComponent;
import com.synolor.arithmetic.mvp.model.MainModel;
import com.synolor.arithmetic.ui.common.SaftyActivity;
import com.synolor.arithmetic.ui.common.WebViewActivity;
import com.synolor.arithmetic.ui.home.MainActivity;
import com.synolor.arithmetic.ui.user.LoginActivity;
import com.synolor.arithmetic.ui.user.ResetActivity;
import com.synolor.arithmetic.ui.user.UserTypeActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest extends AppTestBase {
    /**
     * A bare success reply with no data, for calls where the app needs only code 200.
     */
    private static final String OK = "{\"code\":\"200\"}";

    @Test
    public void refreshStoresNewTokenAndLoadsPageWithIt() throws Exception {
        GlobalConfiguration.setToken(app(), "old-token");
        replies.put("/user/refresh", "{\"code\":\"200\",\"data\":\"new-token\"}");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The refresh call must carry the token stored before the screen opened.
        assertEquals("old-token", request("/user/refresh").getHeader(GlobalConfiguration.TOKEN_HEADER));
        WebView web = activity.findViewById(R.id.fragment_web); // the fragment's WebView takes the tag's id
        // Polled because the page is loaded only after the refresh reply is handled.
        until(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The page must be loaded with the refreshed token: with "new-token" from the reply, the
        // URL is the server root plus web/index.html?token=new-token, and the old token is gone
        // from storage.
        assertEquals(server.url("/web/index.html?token=new-token").toString(), shadowOf(web).getLastLoadedUrl());
        assertEquals("new-token", GlobalConfiguration.getToken(app()));
    }

    @Test
    public void mineOpensSafetyAndLogoutClearsTokenAndOpensLogin() throws Exception {
        GlobalConfiguration.setToken(app(), "token-1");
        replies.put("/user/loginOut", OK);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tv_safety).performClick();
        // The safety screen opens straight from the click, with no request, so its intent is read
        // before logout starts.
        assertEquals(SaftyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_logout).performClick();
        assertEquals("token-1", request("/user/loginOut").getHeader(GlobalConfiguration.TOKEN_HEADER));
        // Clearing the token and opening login follow the server's reply, hence the wait.
        until(activity::isFinishing);
        assertNull(GlobalConfiguration.getToken(app()));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountOffClearsTokenAndOpensLoginAsNewTask() throws Exception {
        GlobalConfiguration.setToken(app(), "token-2");
        replies.put("/user/userOff", OK);
        SaftyActivity activity = Robolectric.setupActivity(SaftyActivity.class);
        activity.findViewById(R.id.btn_user_off).performClick();
        assertEquals("token-2", request("/user/userOff").getHeader(GlobalConfiguration.TOKEN_HEADER));
        until(activity::isFinishing);
        assertNull(GlobalConfiguration.getToken(app()));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task as login starts, so no earlier screen
        // remains under it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void agreementLinkOpensWebViewOnItsUrl() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_agreement).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Built from the intent the link started, so the URL the screen loads comes from that
        // intent.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        // The agreement page sits under the same server root as the API, at web/agreement.html.
        assertEquals(server.url("/web/agreement.html").toString(), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void ttlReachesServerWithStoredToken() throws Exception {
        GlobalConfiguration.setToken(app(), "ttl-token");
        replies.put("/user/ttl", "{\"code\":\"200\",\"data\":3600}");
        // Uses the AppComponent built at app start, so the call goes through the app's own
        // Retrofit client, which must add the stored token to the header without the test setting
        // it.
        AppComponent component = ((BaseApplication) app()).getAppComponent();
        FlexResponse response = new MainModel(component.repositoryManager(), component.gson(), app())
                .ttl(RequestBody.create(MediaType.parse("application/json"), "{}")).blockingFirst();
        // data is kept as a raw JsonElement; here it is the number 3600.
        assertEquals(3600, response.getData().getAsInt());
        assertEquals("ttl-token", request("/user/ttl").getHeader(GlobalConfiguration.TOKEN_HEADER));
    }

    @Test
    public void resetAndUserTypeOpenWithLayoutAndPresenter() throws Exception {
        // mPresenter is protected in BaseActivity and this test sits in another package, so it is
        // read by reflection to check that setupActivityComponent injected a presenter.
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        for (Class<? extends Activity> screen : Arrays.asList(ResetActivity.class, UserTypeActivity.class)) {
            Activity activity = Robolectric.setupActivity(screen);
            assertNotNull(presenter.get(activity));
            // A TextView as the first child of the content frame shows that the layout from
            // initView was set, which BaseActivity does only for a non-zero id.
            assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof TextView);
        }
    }

    @Test
    public void baseHelpers() {
        TextView activityText = new TextView(app());
        TextView fragmentText = new TextView(app());
        BaseSupportActivity.setDrawRight(app(), android.R.drawable.star_on, activityText);
        BaseSupportFragment.setDrawRight(app(), android.R.drawable.star_on, fragmentText);
        for (TextView text : Arrays.asList(activityText, fragmentText)) {
            // Index 0 is the left drawable and 2 the right: setDrawRight must fill only the right
            // one.
            assertNull(text.getCompoundDrawables()[0]);
            assertNotNull(text.getCompoundDrawables()[2]);
        }

        InputMethodManager imm = (InputMethodManager) app().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // Shown through the activity helper and hidden through the fragment one, so both classes'
        // soft-input helpers act on the same view.
        BaseSupportActivity.showSoftInput(app(), activityText);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        BaseSupportFragment.hideSoftInput(app(), activityText);
        assertTrue(!shadowOf(imm).isSoftInputVisible());

        // Dagger's generated builder throws IllegalStateException on build when a required
        // dependency, here appComponent, was never set.
        assertThrows(IllegalStateException.class, () -> DaggerEmptyComponent.builder().build());
        assertNotNull(DaggerEmptyComponent.builder().appComponent(((BaseApplication) app()).getAppComponent()).build());
    }
}
