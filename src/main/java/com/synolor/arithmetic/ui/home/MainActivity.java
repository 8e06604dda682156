/*
 * Acts as the home screen: its layout places the web and user pages, and it builds its own
 * MainComponent so that the base class receives a presenter.
 */
package com.synolor.arithmetic.ui.home;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.R;
import com.synolor.arithmetic.base.BaseSupportActivity;
import com.synolor.arithmetic.di.component.DaggerMainComponent;
import com.synolor.arithmetic.di.module.MainModule;
import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.presenter.MainPresenter;

/**
 * Holds WebFragment and MineFragment, both placed by its layout.
 */
public class MainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The fragments build separate components, so this presenter is not the one they use.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setData(Bundle savedInstanceState) {
    }
}
