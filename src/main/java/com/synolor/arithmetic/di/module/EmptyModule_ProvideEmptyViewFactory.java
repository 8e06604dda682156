/*
 * Dagger factory for the EmptyContract.View binding; each get reads the view held by its
 * EmptyModule instance.
 */
package com.synolor.arithmetic.di.module;

import com.synolor.arithmetic.mvp.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyModule_ProvideEmptyViewFactory implements Factory<EmptyContract.View> {
  private final EmptyModule module;

  public EmptyModule_ProvideEmptyViewFactory(EmptyModule module) {
    this.module = module;
  }

  @Override
  public EmptyContract.View get() {
    return provideEmptyView(module);
  }

  public static EmptyModule_ProvideEmptyViewFactory create(EmptyModule module) {
    return new EmptyModule_ProvideEmptyViewFactory(module);
  }

  /** Proxies {@link EmptyModule#provideEmptyView()}. */
  public static EmptyContract.View provideEmptyView(EmptyModule instance) {
    // A module built with a null view fails here with NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(instance.provideEmptyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
