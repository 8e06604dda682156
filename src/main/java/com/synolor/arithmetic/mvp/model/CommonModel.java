/*
 * Keeps a Gson and the Application beside the inherited repository manager for one activity-scoped
 * CommonContract model, dropping both references on destroy.
 */
package com.synolor.arithmetic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.synolor.arithmetic.mvp.contract.CommonContract;

import javax.inject.Inject;

@ActivityScope
public class CommonModel extends BaseModel implements CommonContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommonModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the two fields are nulled so the destroyed model holds no
        // Application reference.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
