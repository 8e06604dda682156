/*
 * Dagger factory for the CommonContract.Model binding: get pulls a CommonModel from its provider,
 * passes it through CommonModule.provideCommonModel and rejects a null result.
 */
package com.synolor.arithmetic.di.module;

import com.synolor.arithmetic.mvp.contract.CommonContract;
import com.synolor.arithmetic.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonModelFactory
    implements Factory<CommonContract.Model> {
  private final CommonModule module;

  private final Provider<CommonModel> modelProvider;

  public CommonModule_ProvideCommonModelFactory(
      CommonModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Asks for a CommonModel on every get(); this factory itself caches nothing.
    return provideCommonModel(module, modelProvider.get());
  }

  public static CommonModule_ProvideCommonModelFactory create(
      CommonModule module, Provider<CommonModel> modelProvider) {
    // Static creator that takes the module and provider the factory will hold.
    return new CommonModule_ProvideCommonModelFactory(module, modelProvider);
  }

  /** Proxies {@link CommonModule#provideCommonModel(CommonModel)}. */
  public static CommonContract.Model provideCommonModel(
      CommonModule instance, CommonModel model) {
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCommonModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
