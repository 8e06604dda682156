/*
 * Declares the account calls, each posting a body to a path under user/ and emitting a
 * FlexResponse.
 */
package com.synolor.arithmetic.http.service;

import com.jess.arms.mvp.IModel;
import com.synolor.arithmetic.base.FlexResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The account server's requests; each posts a JSON body.
 */
public interface MainApi extends IModel {
    /**
     * Paths are relative, so Retrofit resolves them against the configured base URL, which must
     * end in a slash. The token header comes from the interceptor, not from these declarations.
     */
    @POST("user/guestLogin")
    Observable<FlexResponse> guestLogin(@Body RequestBody body);

    @POST("user/wechatLogin")
    Observable<FlexResponse> wechatLogin(@Body RequestBody body);

    @POST("user/loginOut")
    Observable<FlexResponse> loginOut(@Body RequestBody body);

    @POST("user/userOff")
    Observable<FlexResponse> userOff(@Body RequestBody body);

    @POST("user/refresh")
    Observable<FlexResponse> refresh(@Body RequestBody body);

    @POST("user/ttl")
    Observable<FlexResponse> ttl(@Body RequestBody body);
}
