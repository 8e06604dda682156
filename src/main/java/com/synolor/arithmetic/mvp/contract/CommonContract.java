/*
 * Pairs a view that can receive a logged-in User with a model exposing the CommonApi calls, giving
 * both defaults so implementers override only the pieces they use.
 */
package com.synolor.arithmetic.mvp.contract;

import com.basis.entity.User;
import com.jess.arms.mvp.IView;
import com.synolor.arithmetic.base.FlexResponse;
import com.synolor.arithmetic.http.service.CommonApi;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CommonContract {
    //对于经常使用的关于UI的方法可以定义到BaseContract.View里,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Empty by default; a view sees the User only by overriding it.
         */
        default void success(User user){}
    }

    //Model 层定义接口, 外部只需关心model返回的数据
    interface Model extends CommonApi {
        // method name is declared by CommonApi
        @Override
        default Observable<FlexResponse> ___(RequestBody body){return null;}
    }
}
