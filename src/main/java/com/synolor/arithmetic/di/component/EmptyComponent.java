/*
 * Activity-scoped Dagger component built over EmptyModule and AppComponent that declares no
 * injection targets.
 */
package com.synolor.arithmetic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.synolor.arithmetic.di.module.EmptyModule;

import dagger.Component;

@ActivityScope
@Component(modules = EmptyModule.class, dependencies = AppComponent.class)
public interface EmptyComponent {
}
