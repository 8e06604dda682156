// Stand-in for MVPArms' GlobalConfigModule (no registry serves MVPArms): the options that a
// ConfigModule sets.
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Interceptor;

public class GlobalConfigModule {

    public static class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;

        /**
         * Any string is stored here, null included, while MVPArms' builder rejects a null URL and
         * parses it into an HttpUrl.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public String baseUrl() {
            return baseUrl;
        }

        public List<Interceptor> interceptors() {
            return interceptors;
        }

        public ResponseErrorListener responseErrorListener() {
            return responseErrorListener;
        }
    }
}
