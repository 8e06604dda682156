/*
 * Lists the callbacks the main screen gets after login, logout, logoff and token refresh, and ties
 * its model to the MainApi requests.
 */
package com.synolor.arithmetic.mvp.contract;

import com.basis.entity.User;
import com.jess.arms.mvp.IView;
import com.synolor.arithmetic.base.FlexResponse;
import com.synolor.arithmetic.http.service.MainApi;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseContract.View里,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void loginSuccess(User user){}
        default void logoutSuccess(){}
        default void logoffSuccess(){}
        default void refreshSuccess(String accessToken){}
        default void success(String data){}


    }

    //Model 层定义接口, 外部只需关心model返回的数据
    interface Model extends MainApi {
        /**
         * No-argument overload returning null; MainPresenter calls the guestLogin(RequestBody)
         * form instead.
         */
        default Observable<FlexResponse> guestLogin(){return null;}
    }
}
