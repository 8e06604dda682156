/*
 * Dagger implementation of EmptyComponent, created through its Builder: appComponent must be set
 * before build. EmptyComponent declares no injection methods, so the built component offers
 * nothing to call.
 */
package com.synolor.arithmetic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.synolor.arithmetic.di.module.EmptyModule;

import dagger.internal.Preconditions;

public final class DaggerEmptyComponent implements EmptyComponent {
  private DaggerEmptyComponent(AppComponent appComponent) {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    @Deprecated
    public Builder emptyModule(EmptyModule emptyModule) {
      Preconditions.checkNotNull(emptyModule);
      return this;
    }

    /**
     * Rejects null at once, so a missing AppComponent fails here instead of later.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EmptyComponent build() {
      // Throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEmptyComponent(appComponent);
    }
  }
}
