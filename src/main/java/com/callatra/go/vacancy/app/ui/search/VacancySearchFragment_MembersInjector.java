/*
 * Fills the three injected fields of VacancySearchFragment from providers passed in at
 * construction. injectMembers calls each provider's get at injection time, so every injection gets
 * whatever the provider returns at that moment. The static methods set one field each from a
 * provider given in the call.
 */
package com.callatra.go.vacancy.app.ui.search;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancySearchFragment_MembersInjector implements MembersInjector<VacancySearchFragment> {
    private final Provider<vVacancyService> vacancyServiceProvider;
    private final Provider<AccountPreferences> accountPreferencesProvider;
    private final Provider<GsonUtils> gsonUtilsProvider;

    public VacancySearchFragment_MembersInjector(Provider<vVacancyService> vacancyServiceProvider, Provider<AccountPreferences> accountPreferencesProvider, Provider<GsonUtils> gsonUtilsProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, when injectMembers calls get on it.
        assert vacancyServiceProvider != null;
        this.vacancyServiceProvider = vacancyServiceProvider;
        assert accountPreferencesProvider != null;
        this.accountPreferencesProvider = accountPreferencesProvider;
        assert gsonUtilsProvider != null;
        this.gsonUtilsProvider = gsonUtilsProvider;
    }

    public static MembersInjector<VacancySearchFragment> create(Provider<vVacancyService> vacancyServiceProvider, Provider<AccountPreferences> accountPreferencesProvider, Provider<GsonUtils> gsonUtilsProvider) {
        return new VacancySearchFragment_MembersInjector(vacancyServiceProvider, accountPreferencesProvider, gsonUtilsProvider);
    }

    @Override
    public void injectMembers(VacancySearchFragment instance) {
        // A null fragment is rejected with an explicit NullPointerException and message, before
        // any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.vacancyService = vacancyServiceProvider.get();
        instance.accountPreferences = accountPreferencesProvider.get();
        instance.gsonUtils = gsonUtilsProvider.get();
    }

    /**
     * Sets only the service field, calling get on the given provider rather than the stored one.
     */
    public static void injectVacancyService(VacancySearchFragment instance, Provider<vVacancyService> vacancyServiceProvider) {
        instance.vacancyService = vacancyServiceProvider.get();
    }

    public static void injectAccountPreferences(VacancySearchFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
        instance.accountPreferences = accountPreferencesProvider.get();
    }

    public static void injectGsonUtils(VacancySearchFragment instance, Provider<GsonUtils> gsonUtilsProvider) {
        instance.gsonUtils = gsonUtilsProvider.get();
    }
}
