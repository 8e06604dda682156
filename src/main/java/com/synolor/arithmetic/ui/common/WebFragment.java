/*
 * Loads the main web page after asking the presenter for a new token. refreshSuccess stores the
 * token and only then builds the page URL, so the page and later requests use the same token.
 */
package com.synolor.arithmetic.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.R;
import com.synolor.arithmetic.app.GlobalConfiguration;
import com.synolor.arithmetic.base.BaseSupportFragment;
import com.synolor.arithmetic.di.component.DaggerMainComponent;
import com.synolor.arithmetic.di.module.MainModule;
import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.presenter.MainPresenter;

/**
 * The web page of the main screen, loaded with a freshly refreshed token.
 */
public class WebFragment extends BaseSupportFragment<MainPresenter> implements MainContract.View {
    private WebView mWebView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_web, container, false);
        mWebView = view.findViewById(R.id.web_view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The page is loaded only from refreshSuccess; until the refresh answers, the web view
        // shows nothing.
        mPresenter.refresh();
    }

    @Override
    public void refreshSuccess(String accessToken) {
        GlobalConfiguration.setToken(getActivity(), accessToken);
        // With a base URL ending in a slash, the page address is that base followed by
        // web/index.html?token= and the new token.
        mWebView.loadUrl(GlobalConfiguration.baseUrl(getActivity()) + "web/index.html?token=" + accessToken);
    }
}
