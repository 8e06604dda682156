/*
 * Implements the main-screen model by forwarding each request body to the same-named MainApi
 * Retrofit call, fetched from the repository manager per request, and handing back the Observable
 * as is so the presenter chooses threading and error handling.
 */
package com.synolor.arithmetic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.synolor.arithmetic.base.FlexResponse;
import com.synolor.arithmetic.http.service.MainApi;
import com.synolor.arithmetic.mvp.contract.MainContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown first, then Gson and Application are nulled so a destroyed model keeps
     * neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The body arrives as the presenter built it; the request is made when the returned Observable
     * is subscribed.
     */
    @Override
    public Observable<FlexResponse> guestLogin(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .guestLogin(body);
    }

    /**
     * Looked up per call like guestLogin; no service reference is kept in a field.
     */
    @Override
    public Observable<FlexResponse> wechatLogin(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .wechatLogin(body);
    }

    @Override
    public Observable<FlexResponse> loginOut(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .loginOut(body);
    }

    @Override
    public Observable<FlexResponse> userOff(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .userOff(body);
    }

    /**
     * Passes the refresh body through unchanged; reading the new token from the reply is the
     * presenter's job.
     */
    @Override
    public Observable<FlexResponse> refresh(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .refresh(body);
    }

    @Override
    public Observable<FlexResponse> ttl(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .ttl(body);
    }
}
