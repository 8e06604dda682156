// Stand-in for MVPArms' IModel (no registry serves MVPArms).
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
