/*
 * Activity-scoped presenter that joins the common model and view with an RxErrorHandler, and
 * declares two callback interfaces, one taking a single URL string and one a string-to-string map.
 */
package com.synolor.arithmetic.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.synolor.arithmetic.mvp.contract.CommonContract;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommonPresenter extends BasePresenter<CommonContract.Model, CommonContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public CommonPresenter(CommonContract.Model model, CommonContract.View rootView
            , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Base teardown runs before the handler is dropped; the handler is unavailable from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public interface ossUploadListener {
        void onSuccess( String url);
    }

    public interface ossUploadsListener {
        void onSuccess(HashMap<String, String> maps);
    }
}
