/*
 * Base activity for the MVP screens: its initData builds the loading dialog, runs the
 * initBlackDialog hook and then passes the saved state to the subclass's setData, so the dialog
 * exists before any subclass setup runs. getResources applies a default Configuration again on
 * every call. Static helpers show or hide the soft keyboard for a view and put a drawable at a
 * TextView's right edge.
 */
package com.synolor.arithmetic.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.synolor.arithmetic.weight.LoadingDialog;

public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {

    /**
     * Null until initData calls initDialog; showLoading and hideLoading use it with no null check,
     * so they depend on initData having run first.
     */
    public LoadingDialog mDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        initDialog();
        initBlackDialog();
        // Runs last, so subclass setup can already call showLoading.
        setData(savedInstanceState);
    }

    public abstract void setData(Bundle savedInstanceState);

    /**
     * Resets the configuration to defaults so the system font scale does not affect the layout.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    /**
     * Builds the loading dialog with a fixed message and both of the builder's cancel flags set to
     * true; subclasses may override it.
     */
    protected void initDialog() {
        mDialog = new LoadingDialog.Builder(this).setMessage("加载中...").setCancelable(true).setCancelOutside(true).create();
    }

    /**
     * Empty hook that runs between initDialog and setData; subclasses override it to build extra
     * dialogs.
     */
    protected void initBlackDialog(){
    }

    /**
     * Shows the loading dialog while a request runs; RxUtils calls it and hideLoading.
     */
    public void showLoading() {
        mDialog.show();
    }

    public void hideLoading() {
        mDialog.dismiss();
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void setDrawRight(Context context, int resId, TextView tv){
        Drawable drawable = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds are
        // set here from its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }
}
