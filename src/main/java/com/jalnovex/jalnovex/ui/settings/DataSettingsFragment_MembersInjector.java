package com.jalnovex.jalnovex.ui.settings;

import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.viewmodel.settings.DataSettingsViewModel;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the view model and the two repositories of a DataSettingsFragment. It calls each provider
 * once per injectMembers, in the order the fields are listed.
 */
public final class DataSettingsFragment_MembersInjector implements MembersInjector<DataSettingsFragment> {
  private final Provider<DataSettingsViewModel> dataSettingsViewModelProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  public DataSettingsFragment_MembersInjector(
      Provider<DataSettingsViewModel> dataSettingsViewModelProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider) {
    this.dataSettingsViewModelProvider = dataSettingsViewModelProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  public static MembersInjector<DataSettingsFragment> create(
      Provider<DataSettingsViewModel> dataSettingsViewModelProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider) {
    return new DataSettingsFragment_MembersInjector(dataSettingsViewModelProvider, trackingRepositoryProvider, copyRepositoryProvider);
  }

  @Override
  public void injectMembers(DataSettingsFragment instance) {
    // The view model comes from the provider like any other dependency, so its lifetime follows
    // the provider's scoping.
    injectDataSettingsViewModel(instance, dataSettingsViewModelProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectCopyRepository(instance, copyRepositoryProvider.get());
  }

  /**
   * Static, so a single field can be set without the injector. There is no null check, and a null
   * value is stored as given.
   */
  public static void injectDataSettingsViewModel(DataSettingsFragment instance,
      DataSettingsViewModel dataSettingsViewModel) {
    instance.dataSettingsViewModel = dataSettingsViewModel;
  }

  public static void injectTrackingRepository(DataSettingsFragment instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectCopyRepository(DataSettingsFragment instance,
      CopyRepository copyRepository) {
    instance.copyRepository = copyRepository;
  }
}
