/*
 * Activity-scoped presenter linking the empty model and view, holding an RxErrorHandler until
 * destroy clears it.
 */
package com.synolor.arithmetic.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.synolor.arithmetic.mvp.contract.EmptyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EmptyPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public EmptyPresenter(EmptyContract.Model model, EmptyContract.View rootView
            , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * The handler is nulled after the base teardown, so it is unavailable from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
