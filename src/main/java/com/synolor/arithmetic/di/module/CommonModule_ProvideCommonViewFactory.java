/*
 * Dagger factory for the CommonContract.View binding; each get reads the view held by its
 * CommonModule instance.
 */
package com.synolor.arithmetic.di.module;

import com.synolor.arithmetic.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCommonViewFactory implements Factory<CommonContract.View> {
  private final CommonModule module;

  public CommonModule_ProvideCommonViewFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CommonContract.View get() {
    return provideCommonView(module);
  }

  public static CommonModule_ProvideCommonViewFactory create(CommonModule module) {
    return new CommonModule_ProvideCommonViewFactory(module);
  }

  /** Proxies {@link CommonModule#provideCommonView()}. */
  public static CommonContract.View provideCommonView(CommonModule instance) {
    // A module built with a null view fails here with NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(instance.provideCommonView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
