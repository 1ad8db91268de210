/*
 * Fills the configurationRepository field of a PropertyMapActivity through Dagger's
 * MembersInjector. A single Provider is kept, and each injectMembers call gets one repository from
 * it and writes it straight into the activity.
 */
package com.meta.hotel.search.ui.property;

import com.meta.hotel.configuration.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class PropertyMapActivity_MembersInjector implements MembersInjector<PropertyMapActivity> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public PropertyMapActivity_MembersInjector(Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<PropertyMapActivity> create(Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new PropertyMapActivity_MembersInjector(configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertyMapActivity instance) {
    // Calls get() on every injection, so two activities share one repository only if the
    // provider's binding returns the same instance.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  /**
   * Static, so the field can also be set with a given repository without an injector instance.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.PropertyMapActivity.configurationRepository")
  public static void injectConfigurationRepository(PropertyMapActivity instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
