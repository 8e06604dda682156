/*
 * Creates MainModel for Dagger from providers of the repository manager, Gson and Application,
 * resolving them only at get time.
 */
package com.synolor.arithmetic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  /**
   * One of three providers kept unresolved until get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves all three providers and constructs a new model on every call, caching nothing.
   */
  @Override
  public MainModel get() {
    return new MainModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor for wiring code.
   */
  public static MainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction from resolved values, in the order the constructor expects.
   */
  public static MainModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new MainModel(repositoryManager, gson, application);
  }
}
