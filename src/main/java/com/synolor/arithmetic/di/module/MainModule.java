/*
 * Supplies the view and model bindings for DaggerMainComponent; the view is whichever screen
 * constructed the module.
 */
package com.synolor.arithmetic.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.model.MainModel;

import dagger.Provides;

@dagger.Module
public class MainModule {
    /**
     * Fixed at construction and returned unchanged by provideMainView for the life of the
     * component.
     */
    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    /**
     * Binds the interface to MainModel, which Dagger builds from the graph.
     */
    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
