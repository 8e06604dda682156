/*
 * Gives a logged-in user a logout button and a link to the account safety screen. A click calls
 * MainPresenter.loginOut, and the presenter's success callback clears the stored token, opens the
 * login screen and closes the host activity.
 */
package com.synolor.arithmetic.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.R;
import com.synolor.arithmetic.app.GlobalConfiguration;
import com.synolor.arithmetic.base.BaseSupportFragment;
import com.synolor.arithmetic.di.component.DaggerMainComponent;
import com.synolor.arithmetic.di.module.MainModule;
import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.presenter.MainPresenter;
import com.synolor.arithmetic.ui.user.LoginActivity;

/**
 * The user's page: logout and account safety.
 */
public class MineFragment extends BaseSupportFragment<MainPresenter> implements MainContract.View {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds a fresh MainComponent with this fragment as the view, so the presenter's
        // callbacks, such as logoutSuccess, reach this fragment.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        view.findViewById(R.id.btn_logout).setOnClickListener(v -> mPresenter.loginOut());
        view.findViewById(R.id.tv_safety).setOnClickListener(v -> startActivity(new Intent(getActivity(), SaftyActivity.class)));
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void logoutSuccess() {
        // Clearing the token first means the launcher sends the user to login next time, and later
        // requests carry no token header.
        GlobalConfiguration.setToken(getActivity(), null);
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
