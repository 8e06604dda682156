/*
 * Gives an empty view and model pair, with nothing beyond IView and IModel, for injection.
 */
package com.synolor.arithmetic.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ParentContract {
    //对于经常使用的关于UI的方法可以定义到BaseContract.View里,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //Model 层定义接口, 外部只需关心model返回的数据
    interface Model extends IModel {
    }
}
