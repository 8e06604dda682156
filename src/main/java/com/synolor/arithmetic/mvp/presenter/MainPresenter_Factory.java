/*
 * Supplies MainPresenter to Dagger from providers of the main model, view and RxErrorHandler,
 * resolved at get time only.
 */
package com.synolor.arithmetic.mvp.presenter;

import com.synolor.arithmetic.mvp.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Stays a provider so the model is obtained when a presenter is built.
   */
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Resolves all three providers and returns a new presenter per call; nothing is cached.
   */
  @Override
  public MainPresenter get() {
    return new MainPresenter(
        modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
  }

  /**
   * Static version of the constructor.
   */
  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Constructs from resolved values in the order model, view, handler.
   */
  public static MainPresenter newInstance(
      MainContract.Model model, MainContract.View rootView, RxErrorHandler handler) {
    return new MainPresenter(model, rootView, handler);
  }
}
