// Stand-in for MVPArms' IPresenter (no registry serves MVPArms).
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
