/*
 * Declares a view and model pair whose every member has a default body, so implementers may write
 * none of them.
 */
package com.synolor.arithmetic.mvp.contract;

import com.basis.entity.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.synolor.arithmetic.base.BaseResponse;
import com.synolor.arithmetic.base.FlexResponse;

import io.reactivex.Observable;

public interface EmptyContract {
    //对于经常使用的关于UI的方法可以定义到BaseContract.View里,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void emptyViewFunc(int key){}

    }

    //Model 层定义接口, 外部只需关心model返回的数据
    interface Model extends IModel {
        /**
         * Both overloads return null by default, so a model must override the one a presenter
         * subscribes to.
         */
        default Observable<FlexResponse> emptyModelFunc(){return null;}

        default Observable<BaseResponse<User>> emptyModelFunc(String phone){return null;}
    }
}
