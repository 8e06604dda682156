/*
 * Drives the main screen's account requests: each public method serialises a small map to a JSON
 * request body, sends it through the model, and on the reply either calls the matching view
 * callback or passes the server message to KToast.show. Each stream is composed with
 * RxUtils.applySchedulers and the view before subscription, and stream errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber rather than to onNext. The handler is cleared in
 * onDestroy, so these methods are meant to be called only between construction and destroy.
 */
package com.synolor.arithmetic.mvp.presenter;

import com.basis.entity.User;
import com.basis.utils.KToast;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.synolor.arithmetic.app.utils.RxUtils;
import com.synolor.arithmetic.base.FlexResponse;
import com.synolor.arithmetic.entity.enmu.AppEnum;
import com.synolor.arithmetic.mvp.contract.MainContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Passed to every subscriber below; null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView
            , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Sends only the app identifier; the reply must be a success carrying a User for the view to
     * hear of it.
     */
    public void guestLogin(){
        Map<String, Object> map = new HashMap<>();
        map.put("loginApp", AppEnum.APP_PIXY_MENTAL_ARITHMETIC);
        // Body media type is JSON in UTF-8; the map becomes, for example, an object with a single
        // loginApp field taken from AppEnum.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GsonUtils.toJson(map));

        mModel.guestLogin(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FlexResponse>(mErrorHandler) {
                    @Override
                    public void onNext(FlexResponse response) {
                        // instanceof also rejects a null payload, so a success reply with no User
                        // falls to the toast branch, e.g. isSuccess true and get returning null
                        // shows getMsg.
                        if (response.isSuccess() && response.get(User.class) instanceof User)
                            mRootView.loginSuccess(response.get(User.class));
                        else  KToast.show(response.getMsg());
                    }
                });
    }

    /**
     * Same as guestLogin with the code added as a second field, so the JSON carries loginApp and
     * code.
     */
    public void wechatLogin(String code){
        Map<String, Object> map = new HashMap<>();
        map.put("loginApp", AppEnum.APP_PIXY_MENTAL_ARITHMETIC);
        map.put("code",code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GsonUtils.toJson(map));

        mModel.wechatLogin(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FlexResponse>(mErrorHandler) {
                    @Override
                    public void onNext(FlexResponse response) {
                        if (response.isSuccess() && response.get(User.class) instanceof User)
                            mRootView.loginSuccess(response.get(User.class));
                        else  KToast.show(response.getMsg());
                    }
                });
    }

    /**
     * Posts an empty JSON object; only the success flag of the reply matters.
     */
    public void loginOut(){
        HashMap<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GsonUtils.toJson(map));

        mModel.loginOut(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FlexResponse>(mErrorHandler) {
                    @Override
                    public void onNext(FlexResponse response) {
                        if (response.isSuccess()) mRootView.logoutSuccess();
                        else  KToast.show(response.getMsg());
                    }
                });
    }

    /**
     * Like loginOut, an empty-object body; success routes to logoffSuccess.
     */
    public void userOff(){
        HashMap<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GsonUtils.toJson(map));

        mModel.userOff(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FlexResponse>(mErrorHandler) {
                    @Override
                    public void onNext(FlexResponse response) {
                        if (response.isSuccess()) mRootView.logoffSuccess();
                        else  KToast.show(response.getMsg());
                    }
                });
    }

    /**
     * Also sends an empty object; on success the data element is read as a string and passed to
     * the view.
     */
    public void refresh(){
        HashMap<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GsonUtils.toJson(map));

        mModel.refresh(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FlexResponse>(mErrorHandler) {
                    @Override
                    public void onNext(FlexResponse response) {
                        // The payload is the new access token as a JSON string.
                        if (response.isSuccess()) mRootView.refreshSuccess(response.getData().getAsString());
                        else  KToast.show(response.getMsg());
                    }
                });
    }
}
