/*
 * Dagger factory for the MainContract.View binding; each get reads the view held by its MainModule
 * instance.
 */
package com.synolor.arithmetic.di.module;

import com.synolor.arithmetic.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideMainView(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  /** Proxies {@link MainModule#provideMainView()}. */
  public static MainContract.View provideMainView(MainModule instance) {
    // A module holding no view fails here with NullPointerException instead of returning null.
    return Preconditions.checkNotNull(instance.provideMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
