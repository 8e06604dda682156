/*
 * Declares a single model call that takes a raw request body and emits a FlexResponse.
 */
package com.synolor.arithmetic.http.service;

import com.jess.arms.mvp.IModel;
import com.synolor.arithmetic.base.FlexResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Requests shared by the common screens; CommonContract.Model gives the only one a default.
 */
public interface CommonApi extends IModel {
    Observable<FlexResponse> ___(RequestBody body);
}
