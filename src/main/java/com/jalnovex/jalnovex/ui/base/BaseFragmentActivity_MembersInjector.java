/*
 * Fills the two @Inject fields of a BaseFragmentActivity, the country and configuration
 * repositories, from Dagger providers kept at construction. injectMembers reads each provider once
 * per call and passes the value to a static method that only assigns the field.
 */
package com.jalnovex.jalnovex.ui.base;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Reads neither provider here, so the repositories are obtained only when injectMembers is
  // called.
  public BaseFragmentActivity_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<BaseFragmentActivity> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new BaseFragmentActivity_MembersInjector(countryRepositoryProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    // The country repository is set before the configuration one. A provider that throws leaves
    // the other field unset.
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.base.BaseFragmentActivity.countryRepository")
  public static void injectCountryRepository(BaseFragmentActivity instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.base.BaseFragmentActivity.configurationRepository")
  public static void injectConfigurationRepository(BaseFragmentActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
