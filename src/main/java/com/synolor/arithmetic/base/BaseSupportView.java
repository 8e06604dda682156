/*
 * View contract whose title and right-side view both default to null, so implementers override
 * only what they show.
 */
package com.synolor.arithmetic.base;

import android.view.View;

import com.jess.arms.mvp.IView;

public interface BaseSupportView extends IView {

    default String getTitleText() {
        return null;
    }

    default View getRightView() {
        return null;
    }
}
