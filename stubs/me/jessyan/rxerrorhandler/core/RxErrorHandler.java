// Stand-in for RxErrorHandler's RxErrorHandler (no registry serves it): hands each error to the
// listener that the app's configuration supplies.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    public void handleError(Throwable throwable) {
        // A null listener drops errors silently here, while RxErrorHandler's builder throws
        // without one.
        if (mResponseErrorListener != null) mResponseErrorListener.handleResponseError(mContext, throwable);
    }
}
