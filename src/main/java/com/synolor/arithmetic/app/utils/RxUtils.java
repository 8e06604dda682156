/*
 * Supplies a reusable transformer that runs a request on the IO pool and ties a view's loading
 * indicator to that request's lifetime.
 */
package com.synolor.arithmetic.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    private RxUtils() {
    }

    /**
     * Runs the request off the main thread and hands its result to the main thread, with the
     * view's loading shown from subscription until the request ends.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The first subscribeOn places the source on the IO pool, and the later one only moves the
        // subscribe side effect, so showLoading runs on the main thread. hideLoading runs once on
        // success, error or disposal.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }
}
