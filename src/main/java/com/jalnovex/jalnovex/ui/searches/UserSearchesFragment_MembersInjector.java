/*
 * Dagger MembersInjector for UserSearchesFragment with a single dependency: injectMembers takes
 * one value from the provider and stores it in the fragment's configurationRepository field. The
 * type is com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository, not the hotel
 * ConfigurationRepository class of the same simple name.
 */
package com.jalnovex.jalnovex.ui.searches;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created UserSearchesFragment.
 */
public final class UserSearchesFragment_MembersInjector implements MembersInjector<UserSearchesFragment> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UserSearchesFragment_MembersInjector(Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<UserSearchesFragment> create(Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new UserSearchesFragment_MembersInjector(configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(UserSearchesFragment instance) {
    // Each call fetches from the provider afresh, and the field is overwritten if injection runs
    // twice on one instance.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.searches.UserSearchesFragment.configurationRepository")
  public static void injectConfigurationRepository(UserSearchesFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
