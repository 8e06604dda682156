/*
 * Dagger factory for the EmptyContract.Model binding: get pulls an EmptyModel from its provider,
 * passes it through EmptyModule.provideEmptyModel and rejects a null result.
 */
package com.synolor.arithmetic.di.module;

import com.synolor.arithmetic.mvp.contract.EmptyContract;
import com.synolor.arithmetic.mvp.model.EmptyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmptyModule_ProvideEmptyModelFactory
    implements Factory<EmptyContract.Model> {
  private final EmptyModule module;

  private final Provider<EmptyModel> modelProvider;

  public EmptyModule_ProvideEmptyModelFactory(
      EmptyModule module, Provider<EmptyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyContract.Model get() {
    // Asks for an EmptyModel on every get(); this factory itself caches nothing.
    return provideEmptyModel(module, modelProvider.get());
  }

  public static EmptyModule_ProvideEmptyModelFactory create(
      EmptyModule module, Provider<EmptyModel> modelProvider) {
    // Static creator that takes the module and provider the factory will hold.
    return new EmptyModule_ProvideEmptyModelFactory(module, modelProvider);
  }

  /** Proxies {@link EmptyModule#provideEmptyModel(EmptyModel)}. */
  public static EmptyContract.Model provideEmptyModel(
      EmptyModule instance, EmptyModel model) {
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideEmptyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
