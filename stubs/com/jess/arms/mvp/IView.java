// Stand-in for MVPArms' IView (no registry serves MVPArms): only the members this app calls.
package com.jess.arms.mvp;

public interface IView {
    default void showLoading() {}

    default void hideLoading() {}
}
