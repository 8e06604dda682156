/*
 * Offers three ways forward from the login screen: a WeChat authorization request, a move to guest
 * login, and the user agreement page. The WeChat answer arrives at WXEntryActivity, which, like
 * FastLoginActivity, ends in enterMain here. Every successful login therefore stores its token and
 * opens the main screen the same way.
 */
package com.synolor.arithmetic.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.basis.entity.User;
import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.R;
import com.synolor.arithmetic.app.GlobalConfiguration;
import com.synolor.arithmetic.base.BaseSupportActivity;
import com.synolor.arithmetic.di.component.DaggerMainComponent;
import com.synolor.arithmetic.di.module.MainModule;
import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.presenter.MainPresenter;
import com.synolor.arithmetic.ui.common.WebViewActivity;
import com.synolor.arithmetic.ui.home.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login (WeChat answers to WXEntryActivity), the way to guest login, and the user agreement.
 */
public class LoginActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        findViewById(R.id.btn_wechat_login).setOnClickListener(v -> {
            // WXEntryActivity uses the same app id string to read the answer, so the two must stay
            // in step.
            String appId = getString(R.string.wx_app_id);
            IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
            // The app id is registered with WeChat before sendReq; scope snsapi_userinfo asks for
            // access to the user's profile.
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            api.sendReq(req);
        });
        findViewById(R.id.btn_fast_login).setOnClickListener(v -> startActivity(new Intent(this, FastLoginActivity.class)));
        // The agreement page is served under the base URL, which must end in a slash for this
        // concatenation to form a valid path.
        findViewById(R.id.tv_agreement).setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, GlobalConfiguration.baseUrl(this) + "web/agreement.html")));
    }

    @Override
    public void loginSuccess(User user) {
        enterMain(this, user);
    }

    /** Stores the logged-in user's token and opens the main screen as a new task. */
    public static void enterMain(Activity activity, User user) {
        // The token is stored before the main screen starts, so its first requests carry it; a
        // null token clears the stored one.
        GlobalConfiguration.setToken(activity, user.getToken());
        // CLEAR_TASK removes the login, guest login and WeChat screens, so back cannot return to
        // them.
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
