/*
 * Reads the server address and the stored login token for the HTTP stack. applyOptions wires in an
 * interceptor that attaches the token to every request. The static helpers let screens read,
 * replace or clear that token in private preferences, so a token stored after login is sent from
 * the next request on.
 */
package com.synolor.arithmetic.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.basis.utils.KToast;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.synolor.arithmetic.R;

import okhttp3.Request;

/**
 * The app's configuration, named in the manifest: the server's base URL, the login token sent as a
 * header on every request, and the error listener that shows a failed request.
 */
public final class GlobalConfiguration implements ConfigModule {
    /** System property that overrides the base URL setting. */
    public static final String BASE_URL_PROPERTY = "arithmetic.baseUrl";
    public static final String TOKEN_HEADER = "token";
    private static final String PREFS = "account";
    private static final String KEY_TOKEN = "token";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // KToast must be set up before the error listener below can show a failed request.
        KToast.init(context);
        builder.baseurl(baseUrl(context))
                .addInterceptor(chain -> {
                    // The token is read on each request, not once at setup, so login, refresh and
                    // logout take effect without rebuilding the client.
                    String token = getToken(context);
                    Request request = chain.request();
                    // With no token the request goes out unchanged; header() replaces any token
                    // header already on the request.
                    return chain.proceed(token == null ? request
                            : request.newBuilder().header(TOKEN_HEADER, token).build());
                })
                .responseErrorListener((ctx, t) -> KToast.show(ctx.getString(R.string.request_failed)));
    }

    public static String baseUrl(Context context) {
        // A set system property wins; otherwise the base_url string resource is used.
        return System.getProperty(BASE_URL_PROPERTY, context.getString(R.string.base_url));
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    /** Stores the login token; null clears it. */
    public static void setToken(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
