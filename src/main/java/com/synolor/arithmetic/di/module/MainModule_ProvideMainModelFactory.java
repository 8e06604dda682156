/*
 * Dagger factory for the MainContract.Model binding: get pulls a MainModel from its provider,
 * passes it through MainModule.provideMainModel and rejects a null result.
 */
package com.synolor.arithmetic.di.module;

import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // Asks for a MainModel on every get(); this factory itself caches nothing.
    return provideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    // Static creator that takes the module and provider the factory will hold.
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /** Proxies {@link MainModule#provideMainModel(MainModel)}. */
  public static MainContract.Model provideMainModel(MainModule instance, MainModel model) {
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
