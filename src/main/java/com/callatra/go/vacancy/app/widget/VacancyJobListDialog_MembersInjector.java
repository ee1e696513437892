/*
 * Fills VacancyJobListDialog's gsonUtils field. The provider given at construction is kept, and
 * each injectMembers call rejects a null target, then assigns provider.get().
 */
package com.callatra.go.vacancy.app.widget;

import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills VacancyJobListDialog's gsonUtils field from the provider given at construction.
 */
public final class VacancyJobListDialog_MembersInjector implements MembersInjector<VacancyJobListDialog> {
  private final Provider<GsonUtils> gsonUtilsProvider;

  public VacancyJobListDialog_MembersInjector(Provider<GsonUtils> gsonUtilsProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // given.
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  /**
   * Static factory; it does the same as the constructor.
   */
  public static MembersInjector<VacancyJobListDialog> create(Provider<GsonUtils> gsonUtilsProvider) {
    return new VacancyJobListDialog_MembersInjector(gsonUtilsProvider);
  }

  @Override
  public void injectMembers(VacancyJobListDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection; whether it returns the same GsonUtils depends on the
    // provider. The field is assigned directly, so it must stay non-private.
    instance.gsonUtils = gsonUtilsProvider.get();
  }
}
