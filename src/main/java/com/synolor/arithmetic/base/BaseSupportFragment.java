/*
 * Base fragment for the MVP screens, like the activity base but with a loading dialog built
 * lazily: showLoading creates it from the host activity on first use, and hideLoading does nothing
 * if no dialog exists. Static helpers show or hide the soft keyboard, either for a given view or
 * for whichever view has focus in an activity, and put a drawable at a TextView's right edge.
 */
package com.synolor.arithmetic.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.synolor.arithmetic.weight.LoadingDialog;

public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {

    public LoadingDialog mDialog;

    public void initDialog() {
        // Public so callers can build the dialog early; each call builds a new dialog and drops
        // the reference to the earlier one.
        mDialog = new LoadingDialog.Builder(getActivity()).setMessage("加载中...").setCancelable(true).setCancelOutside(true).create();
    }

    /**
     * Shows the loading dialog while a request runs (RxUtils calls it); the dialog is built on
     * first use, while the fragment is attached.
     */
    public void showLoading() {
        if (mDialog == null) initDialog();
        mDialog.show();
    }

    public void hideLoading() {
        // The null check makes this a no-op when showLoading was never called.
        if (mDialog != null) mDialog.dismiss();
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static final void showSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the focused view; if no view has focus, nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            inputMethodManager.showSoftInputFromInputMethod(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static final void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            // Flag 0 puts no condition on hiding, while the view-based overload passes
            // HIDE_NOT_ALWAYS, which leaves open a keyboard shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setDrawRight(Context context, int resId, TextView tv){
        Drawable drawable = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so they come from
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }
}
