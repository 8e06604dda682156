// Stand-in for MVPArms' BaseActivity (no registry serves MVPArms), on a plain Activity: sets up the
// screen's component, its layout, then its data.
package com.jess.arms.base;

import android.app.Activity;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * MVPArms' own BaseActivity extends AppCompatActivity, so AppCompat-only calls such as
 * getSupportActionBar are absent on screens built on this one.
 */
public abstract class BaseActivity<P extends IPresenter> extends Activity {
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) setContentView(layoutResID);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);
}
