/*
 * Logs in as a guest. The button calls MainPresenter.guestLogin, and on success the shared
 * LoginActivity.enterMain stores the user's token and opens the main screen.
 */
package com.synolor.arithmetic.ui.user;

import android.os.Bundle;

import com.basis.entity.User;
import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.R;
import com.synolor.arithmetic.base.BaseSupportActivity;
import com.synolor.arithmetic.di.component.DaggerMainComponent;
import com.synolor.arithmetic.di.module.MainModule;
import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.presenter.MainPresenter;

/**
 * Guest login.
 */
public class FastLoginActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fast_login;
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // A failed request leaves this screen open, as AppStartTest checks; only loginSuccess
        // moves on.
        findViewById(R.id.btn_guest_login).setOnClickListener(v -> mPresenter.guestLogin());
    }

    @Override
    public void loginSuccess(User user) {
        LoginActivity.enterMain(this, user);
    }
}
