/*
 * Hands Dagger CommonPresenter instances built from providers of the model, view and
 * RxErrorHandler, resolved only inside get.
 */
package com.synolor.arithmetic.mvp.presenter;

import com.synolor.arithmetic.mvp.contract.CommonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  /**
   * Kept as a provider so the model is fetched at construction time, not when the factory is made.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public CommonPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Every call resolves the three providers and returns a new presenter; this class keeps none.
   */
  @Override
  public CommonPresenter get() {
    return new CommonPresenter(
        modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CommonPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new CommonPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Builds from resolved values in constructor order: model, view, handler.
   */
  public static CommonPresenter newInstance(
      CommonContract.Model model, CommonContract.View rootView, RxErrorHandler handler) {
    return new CommonPresenter(model, rootView, handler);
  }
}
