/*
 * Routes the app's entry point by whether a login token is stored, then finishes so it does not
 * stay in the back stack.
 */
package com.synolor.arithmetic.ui.home;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.R;
import com.synolor.arithmetic.app.GlobalConfiguration;
import com.synolor.arithmetic.base.BaseSupportActivity;
import com.synolor.arithmetic.di.component.DaggerMainComponent;
import com.synolor.arithmetic.di.module.MainModule;
import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.presenter.MainPresenter;
import com.synolor.arithmetic.ui.user.LoginActivity;

/**
 * The launcher: goes to the login screen when no token is stored, else to the main screen.
 */
public class SplashActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Only the presence of a stored token is checked and no request is made here; the main
        // screen's WebFragment asks for a refreshed token.
        boolean loggedIn = GlobalConfiguration.getToken(this) != null;
        startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
        // AppStartTest expects this screen to be finishing right after setup.
        finish();
    }
}
