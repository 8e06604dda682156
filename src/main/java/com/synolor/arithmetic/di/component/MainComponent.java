/*
 * Activity-scoped Dagger component that injects ten screen classes, eight activities and two
 * fragments, from MainModule bindings and AppComponent as its dependency. Scoped bindings are held
 * once per built component instance.
 */
package com.synolor.arithmetic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.synolor.arithmetic.di.module.MainModule;
import com.synolor.arithmetic.ui.common.MineFragment;
import com.synolor.arithmetic.ui.common.SaftyActivity;
import com.synolor.arithmetic.ui.common.WebFragment;
import com.synolor.arithmetic.ui.home.MainActivity;
import com.synolor.arithmetic.ui.home.SplashActivity;
import com.synolor.arithmetic.ui.user.FastLoginActivity;
import com.synolor.arithmetic.ui.user.LoginActivity;
import com.synolor.arithmetic.ui.user.ResetActivity;
import com.synolor.arithmetic.ui.user.UserTypeActivity;
import com.synolor.arithmetic.wxapi.WXEntryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    /**
     * Each overload fills the injected fields of one screen class; Dagger picks the overload by
     * the argument's static type.
     */
    void inject(MainActivity activity);
    void inject(LoginActivity activity);
    void inject(UserTypeActivity activity);
    void inject(SplashActivity activity);
    void inject(FastLoginActivity activity);
    void inject(ResetActivity activity);
    void inject(MineFragment mineFragment);
    void inject(SaftyActivity saftyActivity);
    void inject(WebFragment webFragment);
    void inject(WXEntryActivity wxEntryActivity);
}
