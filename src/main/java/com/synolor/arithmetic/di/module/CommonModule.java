/*
 * Dagger module that gives the graph the screen's CommonContract.View and binds
 * CommonContract.Model to CommonModel, each once per activity-scoped component.
 */
package com.synolor.arithmetic.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.synolor.arithmetic.mvp.contract.CommonContract;
import com.synolor.arithmetic.mvp.model.CommonModel;

import dagger.Provides;

@dagger.Module
public class CommonModule {
    /**
     * Must not be null: the view factory throws if provideCommonView returns null.
     */
    private CommonContract.View view;

    /**
     * 构建CommonModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CommonModule(CommonContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonContract.View provideCommonView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CommonContract.Model provideCommonModel(CommonModel model) {
        // Dagger builds CommonModel itself, so CommonModel needs an @Inject constructor or another
        // binding.
        return model;
    }
}
