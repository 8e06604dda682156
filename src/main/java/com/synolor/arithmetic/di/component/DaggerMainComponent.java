/*
 * Builds the object graph shared by the account and home screens: one MainPresenter fed by
 * MainModel, the view held by a MainModule, and the RxErrorHandler from AppComponent. Each screen
 * builds its own instance with itself as the view, so every screen gets its own presenter. Within
 * one instance, DoubleCheck makes every chained binding a single lazy object. The many inject
 * overloads differ only in parameter type and all fall through to two helpers, one for activities
 * and one for fragments.
 */
package com.synolor.arithmetic.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.synolor.arithmetic.base.BaseSupportActivity;
import com.synolor.arithmetic.base.BaseSupportActivity_MembersInjector;
import com.synolor.arithmetic.base.BaseSupportFragment;
import com.synolor.arithmetic.base.BaseSupportFragment_MembersInjector;
import com.synolor.arithmetic.di.module.MainModule;
import com.synolor.arithmetic.di.module.MainModule_ProvideMainModelFactory;
import com.synolor.arithmetic.di.module.MainModule_ProvideMainViewFactory;
import com.synolor.arithmetic.mvp.contract.MainContract;
import com.synolor.arithmetic.mvp.model.MainModel;
import com.synolor.arithmetic.mvp.model.MainModel_Factory;
import com.synolor.arithmetic.mvp.presenter.MainPresenter;
import com.synolor.arithmetic.mvp.presenter.MainPresenter_Factory;
import com.synolor.arithmetic.ui.common.MineFragment;
import com.synolor.arithmetic.ui.common.SaftyActivity;
import com.synolor.arithmetic.ui.common.WebFragment;
import com.synolor.arithmetic.ui.home.MainActivity;
import com.synolor.arithmetic.ui.home.SplashActivity;
import com.synolor.arithmetic.ui.user.FastLoginActivity;
import com.synolor.arithmetic.ui.user.LoginActivity;
import com.synolor.arithmetic.ui.user.ResetActivity;
import com.synolor.arithmetic.ui.user.UserTypeActivity;
import com.synolor.arithmetic.wxapi.WXEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ActivityScope bindings are held once per instance of this component.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Creates the presenter lazily, once per component, and returns that same presenter to every
   * later inject call on this instance.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    initialize(mainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    // AppComponent methods serve as providers directly; no caching is added for them here.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponentParam::repositoryManager;
    Provider<Gson> gsonProvider = appComponentParam::gson;
    Provider<Application> applicationProvider = appComponentParam::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    // Order matters: each factory receives the providers built on the lines above it, ending with
    // the presenter.
    Provider<MainModel> mainModelProvider = DoubleCheck.provider(
        MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<MainContract.Model> provideMainModelProvider = DoubleCheck.provider(
        MainModule_ProvideMainModelFactory.create(mainModuleParam, mainModelProvider));
    Provider<MainContract.View> provideMainViewProvider = DoubleCheck.provider(
        MainModule_ProvideMainViewFactory.create(mainModuleParam));
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(
        provideMainModelProvider, provideMainViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Adding a screen needs a new overload here that matches one declared on MainComponent, routed
   * to injectActivity or injectFragment according to the screen's base class.
   */
  @Override
  public void inject(MainActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(UserTypeActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(FastLoginActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(ResetActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fragments use the fragment injector. MineFragment and WebFragment each build their own
   * component, so their presenters are not shared with the host activity.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    injectFragment(mineFragment);
  }

  @Override
  public void inject(SaftyActivity saftyActivity) {
    injectActivity(saftyActivity);
  }

  @Override
  public void inject(WebFragment webFragment) {
    injectFragment(webFragment);
  }

  @Override
  public void inject(WXEntryActivity wxEntryActivity) {
    injectActivity(wxEntryActivity);
  }

  /**
   * Accepts any BaseSupportActivity typed on MainPresenter, which is why every activity overload
   * can delegate here unchanged.
   */
  private void injectActivity(BaseSupportActivity<MainPresenter> instance) {
    BaseSupportActivity_MembersInjector.create(mainPresenterProvider).injectMembers(instance);
  }

  private void injectFragment(BaseSupportFragment<MainPresenter> instance) {
    BaseSupportFragment_MembersInjector.create(mainPresenterProvider).injectMembers(instance);
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponent build() {
      // Both parts are required; a missing one makes build throw IllegalStateException naming its
      // class.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
