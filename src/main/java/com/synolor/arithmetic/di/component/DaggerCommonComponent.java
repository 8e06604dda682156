/*
 * Builds the object graph for screens that use CommonPresenter. The builder takes a CommonModule
 * holding the view and the app-wide AppComponent. initialize chains the providers from the
 * repository manager up to the presenter, and inject hands that presenter to a WebViewActivity.
 * Every chained provider is wrapped in DoubleCheck, so each component instance creates its model,
 * view binding and presenter at most once and shares them.
 */
package com.synolor.arithmetic.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.synolor.arithmetic.base.BaseSupportActivity_MembersInjector;
import com.synolor.arithmetic.di.module.CommonModule;
import com.synolor.arithmetic.di.module.CommonModule_ProvideCommonModelFactory;
import com.synolor.arithmetic.di.module.CommonModule_ProvideCommonViewFactory;
import com.synolor.arithmetic.mvp.contract.CommonContract;
import com.synolor.arithmetic.mvp.model.CommonModel;
import com.synolor.arithmetic.mvp.model.CommonModel_Factory;
import com.synolor.arithmetic.mvp.presenter.CommonPresenter;
import com.synolor.arithmetic.mvp.presenter.CommonPresenter_Factory;
import com.synolor.arithmetic.ui.common.WebViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ActivityScope bindings are held once per instance of this component.
 */
public final class DaggerCommonComponent implements CommonComponent {
  /**
   * Built in initialize and only read by inject; repeated inject calls on one component receive
   * the same presenter.
   */
  private Provider<CommonPresenter> commonPresenterProvider;

  private DaggerCommonComponent(CommonModule commonModuleParam, AppComponent appComponentParam) {
    initialize(commonModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CommonModule commonModuleParam, final AppComponent appComponentParam) {
    // The AppComponent dependencies are plain method references, so each get() asks AppComponent
    // again; nothing is cached at this level.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponentParam::repositoryManager;
    Provider<Gson> gsonProvider = appComponentParam::gson;
    Provider<Application> applicationProvider = appComponentParam::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    // Providers are created bottom-up because each factory takes the providers of its inputs: the
    // model first, then the interface binding and the view, then the presenter.
    Provider<CommonModel> commonModelProvider = DoubleCheck.provider(
        CommonModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<CommonContract.Model> provideCommonModelProvider = DoubleCheck.provider(
        CommonModule_ProvideCommonModelFactory.create(commonModuleParam, commonModelProvider));
    Provider<CommonContract.View> provideCommonViewProvider = DoubleCheck.provider(
        CommonModule_ProvideCommonViewFactory.create(commonModuleParam));
    this.commonPresenterProvider = DoubleCheck.provider(CommonPresenter_Factory.create(
        provideCommonModelProvider, provideCommonViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(WebViewActivity activity) {
    // Creates a members injector over the presenter provider and fills the activity's injected
    // members from it.
    BaseSupportActivity_MembersInjector.create(commonPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private CommonModule commonModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommonComponent build() {
      // Throws IllegalStateException naming the missing class when a setter was never called; the
      // setters themselves already reject null.
      Preconditions.checkBuilderRequirement(commonModule, CommonModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommonComponent(commonModule, appComponent);
    }
  }
}
