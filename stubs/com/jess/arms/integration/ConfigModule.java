// Stand-in for MVPArms' ConfigModule (no registry serves MVPArms): the app's configuration, named in
// the manifest's meta-data with the value "ConfigModule" and read when the Application starts.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

/**
 * MVPArms also declares lifecycle-injection methods here, while this stub has only applyOptions.
 */
public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
