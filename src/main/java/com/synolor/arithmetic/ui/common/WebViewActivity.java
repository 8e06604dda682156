/*
 * Displays a single web page in a screen of its own, wired to CommonPresenter rather than
 * MainPresenter.
 */
package com.synolor.arithmetic.ui.common;

import android.os.Bundle;
import android.webkit.WebView;

import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.R;
import com.synolor.arithmetic.base.BaseSupportActivity;
import com.synolor.arithmetic.di.component.DaggerCommonComponent;
import com.synolor.arithmetic.di.module.CommonModule;
import com.synolor.arithmetic.mvp.contract.CommonContract;
import com.synolor.arithmetic.mvp.presenter.CommonPresenter;

/**
 * Shows the page whose URL it is started with.
 */
public class WebViewActivity extends BaseSupportActivity<CommonPresenter> implements CommonContract.View {
    /**
     * Intent extra holding the full page URL; LoginActivity fills it for the user agreement.
     */
    public static final String EXTRA_URL = "url";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.layout_web;
    }

    /**
     * The URL comes only from the starting intent, so a caller must set EXTRA_URL; nothing else
     * supplies the address.
     */
    @Override
    public void setData(Bundle savedInstanceState) {
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
