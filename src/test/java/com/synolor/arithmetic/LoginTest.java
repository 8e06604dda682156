/*
 * Drives the two login paths against AppTestBase's server: the guest button on FastLoginActivity,
 * and a WeChat authorisation answer delivered to WXEntryActivity. The tests for success check the
 * request body, the token that GlobalConfiguration then holds, and that the screen finishes after
 * starting MainActivity. The others check that a refusal leaves the screen open with no token, and
 * that a cancelled WeChat answer sends nothing.
 */
package com.synolor.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.synolor.arithmetic.app.GlobalConfiguration;
import com.synolor.arithmetic.ui.home.MainActivity;
import com.synolor.arithmetic.ui.user.FastLoginActivity;
import com.synolor.arithmetic.weight.LoadingDialog;
import com.synolor.arithmetic.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    private static void assertOpensMain(android.app.Activity activity, String token) throws InterruptedException {
        // Waits for the screen to finish before checking, since the reply is handled after the
        // click or the screen's setup has returned, not inside it.
        until(activity::isFinishing);
        assertEquals(token, GlobalConfiguration.getToken(app()));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestLoginStoresTokenAndOpensMain() throws Exception {
        replies.put("/user/guestLogin", "{\"code\":\"200\",\"data\":{\"token\":\"guest-token\"}}");
        FastLoginActivity activity = Robolectric.setupActivity(FastLoginActivity.class);
        activity.findViewById(R.id.btn_guest_login).performClick();
        // Equality, not contains, so the guest body must be exactly this JSON, with no other
        // field.
        assertEquals("{\"loginApp\":\"APP_PIXY_MENTAL_ARITHMETIC\"}", request("/user/guestLogin").getBody().readUtf8());
        assertOpensMain(activity, "guest-token");
        // the loading dialog was shown for the request and closed after it
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedGuestLoginShowsMsgAndStays() throws Exception {
        // A code other than "200" is a refusal: its msg must show as a toast while no token is
        // stored.
        replies.put("/user/guestLogin", "{\"code\":\"403\",\"msg\":\"guest login closed\"}");
        FastLoginActivity activity = Robolectric.setupActivity(FastLoginActivity.class);
        activity.findViewById(R.id.btn_guest_login).performClick();
        request("/user/guestLogin");
        // The toast comes only once the reply is handled, so it is polled rather than checked as
        // soon as request returns.
        until(() -> "guest login closed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(GlobalConfiguration.getToken(app()));
    }

    /** Plays WeChat: sends its answer to the app's WXEntryActivity through the SDK and opens that screen. */
    private static WXEntryActivity answerFromWeChat(int errCode, String code) {
        // Builds the answer WeChat would send back and writes it into a Bundle with the SDK's own
        // toBundle, so the app reads it back through the SDK.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Reports WeChat's package name in place of the app's own, as the sender the answer is to
        // appear to come from.
        Context weChat = new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send only starts an activity; Robolectric records that intent, and the next line takes
        // it and adds the token extra before the screen is built from it.
        assertTrue(MMessageActV2.send(weChat, args));
        Intent intent = shadowOf(app()).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void weChatAnswerWithCodeLogsIn() throws Exception {
        replies.put("/user/wechatLogin", "{\"code\":\"200\",\"data\":{\"token\":\"wx-token\"}}");
        WXEntryActivity activity = answerFromWeChat(BaseResp.ErrCode.ERR_OK, "wx-code");
        RecordedRequest request = request("/user/wechatLogin");
        // Only the code field is checked, with contains, so other fields the app puts in the body
        // do not matter.
        assertTrue(request.getBody().readUtf8().contains("\"code\":\"wx-code\""));
        assertOpensMain(activity, "wx-token");
    }

    @Test
    public void cancelledWeChatAnswerSendsNothing() throws Exception {
        // Counted at the start, since earlier tests of the class share the server and its request
        // count.
        int before = server.getRequestCount();
        WXEntryActivity activity = answerFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        until(activity::isFinishing);
        // A short wait gives a late request time to arrive; afterwards the count must not have
        // moved and no screen may follow.
        Thread.sleep(200);
        assertEquals(before, server.getRequestCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
