/*
 * Dagger members injector for BaseSupportActivity: it holds a presenter provider, and
 * injectMembers asks it for a presenter and hands that to the base activity's presenter injection.
 */
package com.synolor.arithmetic.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportActivity_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseSupportActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseSupportActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseSupportActivity<P>> create(
            Provider<P> mPresenterProvider) {
        return new BaseSupportActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseSupportActivity<P> instance) {
        // Calls get() once per injection; whether that yields a new presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
