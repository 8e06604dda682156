// Stand-in for MVPArms' BaseApplication and AppDelegate (no registry serves MVPArms): when the app
// starts it applies every ConfigModule that the manifest's meta-data names, then builds the
// AppComponent (Gson, OkHttp and Retrofit on the configured base URL, RxErrorHandler).
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApplication extends Application {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder config = new GlobalConfigModule.Builder();
        for (ConfigModule module : configModules()) module.applyOptions(this, config);

        // A plain Gson that no ConfigModule can adjust, unlike MVPArms, which builds it from a
        // GsonBuilder that the modules' Gson configuration may change.
        Gson gson = new Gson();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Only the interceptors from the config reach the client; MVPArms' ClientModule also sets
        // connect and read timeouts and adds its own RequestInterceptor.
        for (Interceptor interceptor : config.interceptors()) client.addInterceptor(interceptor);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        Map<Class<?>, Object> services = new HashMap<>();
        IRepositoryManager repositoryManager = new IRepositoryManager() {
            @Override
            @SuppressWarnings("unchecked")
            public synchronized <T> T obtainRetrofitService(Class<T> service) {
                return (T) services.computeIfAbsent(service, retrofit::create);
            }
        };
        RxErrorHandler errorHandler = new RxErrorHandler(this, config.responseErrorListener());
        Application application = this;
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private List<ConfigModule> configModules() {
        try {
            Bundle metaData = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            List<ConfigModule> modules = new ArrayList<>();
            for (String key : metaData == null ? Collections.<String>emptySet() : metaData.keySet()) {
                if ("ConfigModule".equals(metaData.get(key))) {
                    modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                }
            }
            return modules;
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to read the ConfigModule of the manifest", e);
        }
    }
}
