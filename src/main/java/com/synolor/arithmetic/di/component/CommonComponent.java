/*
 * Activity-scoped Dagger component that injects WebViewActivity, using CommonModule bindings and
 * AppComponent as its dependency.
 */
package com.synolor.arithmetic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.synolor.arithmetic.di.module.CommonModule;
import com.synolor.arithmetic.ui.common.WebViewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommonModule.class, dependencies = AppComponent.class)
public interface CommonComponent {
    /**
     * Fills WebViewActivity's injected fields from these bindings.
     */
    void inject(WebViewActivity activity);
}
