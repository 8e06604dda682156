/*
 * Receives the WeChat SDK's callbacks for the login started in LoginActivity. setData hands the
 * intent to the SDK, which calls onResp, and a granted auth answer sends its code to
 * MainPresenter.wechatLogin. The WeChat SDK looks for this class name in the app's wxapi package.
 */
package com.synolor.arithmetic.wxapi;

import android.os.Bundle;

import com.basis.entity.User;
import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.R;
import com.synolor.arithmetic.base.BaseSupportActivity;
import com.synolor.arithmetic.di.component.DaggerMainComponent;
import com.synolor.arithmetic.di.module.MainModule;
import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.presenter.MainPresenter;
import com.synolor.arithmetic.ui.user.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat's answer to the login request: a granted answer logs in with its code, any other
 * answer closes the screen.
 */
public class WXEntryActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View, IWXAPIEventHandler {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // No layout; the screen only relays the answer.
        return 0;
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // handleIntent returns false when the SDK cannot parse the intent, and the screen then
        // closes at once.
        if (!WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or denied login, or any other response type, only closes the screen; no
        // request is made.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            mPresenter.wechatLogin(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    @Override
    public void loginSuccess(User user) {
        LoginActivity.enterMain(this, user);
    }
}
