/*
 * Dagger module that gives the graph the screen's EmptyContract.View and binds EmptyContract.Model
 * to EmptyModel, each once per activity-scoped component.
 */
package com.synolor.arithmetic.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.synolor.arithmetic.mvp.contract.EmptyContract;
import com.synolor.arithmetic.mvp.model.EmptyModel;

import dagger.Provides;

@dagger.Module
public class EmptyModule {
    /**
     * Must not be null: the view factory throws if provideEmptyView returns null.
     */
    private EmptyContract.View view;

    /**
     * 构建EmptyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EmptyModule(EmptyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyContract.View provideEmptyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EmptyContract.Model provideEmptyModel(EmptyModel model) {
        // Dagger builds EmptyModel itself, so EmptyModel needs an @Inject constructor or another
        // binding.
        return model;
    }
}
