/*
 * Produces EmptyPresenter for Dagger, storing providers for the model, view and error handler and
 * resolving them per request.
 */
package com.synolor.arithmetic.mvp.presenter;

import com.synolor.arithmetic.mvp.contract.EmptyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  /**
   * Unresolved until get, so the model is fetched when a presenter is built.
   */
  private final Provider<EmptyContract.Model> modelProvider;

  private final Provider<EmptyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public EmptyPresenter_Factory(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Resolves each provider and constructs a fresh presenter on every call; no instance is
   * retained.
   */
  @Override
  public EmptyPresenter get() {
    return new EmptyPresenter(
        modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
  }

  /**
   * Static shortcut to the constructor.
   */
  public static EmptyPresenter_Factory create(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new EmptyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Accepts ready values rather than providers, ordered model, view, handler as the constructor
   * needs.
   */
  public static EmptyPresenter newInstance(
      EmptyContract.Model model, EmptyContract.View rootView, RxErrorHandler handler) {
    return new EmptyPresenter(model, rootView, handler);
  }
}
