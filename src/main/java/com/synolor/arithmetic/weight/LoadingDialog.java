/*
 * Builds a modal spinner dialog from a layout, with its text and cancel behavior set through a
 * builder before create.
 */
package com.synolor.arithmetic.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.synolor.arithmetic.R;

/**
 * A spinner with a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, android.R.style.Theme_Material_Light_Dialog_NoActionBar);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both cancel flags default to true, so an untouched builder gives a dialog that back or
         * an outside tap dismisses.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            // Each create call makes a new dialog and inflates a new view; the builder keeps no
            // reference to either.
            LoadingDialog dialog = new LoadingDialog(context);
            View view = View.inflate(context, R.layout.dialog_loading, null);
            ((TextView) view.findViewById(R.id.tv_loading_message)).setText(message);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            // This is applied after setCancelable, and in Android's Dialog a true outside flag
            // turns cancelable back on, so setCancelable(false) also needs
            // setCancelOutside(false).
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
