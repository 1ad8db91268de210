/*
 * Fills five fields of a BaseHomeFragment instance from Dagger providers. The constructor, or the
 * create factory, captures the providers. injectMembers then asks each provider for a value in a
 * fixed order and passes it to a static helper that assigns one field. Because the helpers are
 * public and static, a caller can set a single field without the others. The fields are assigned
 * directly, so each must be visible from this package.
 */
package com.jalnovex.jalnovex.ui.home;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseHomeFragment_MembersInjector implements MembersInjector<BaseHomeFragment> {
  /**
   * The providers are kept instead of values, so each injectMembers call asks them again; whether
   * that yields a new or shared object depends on the binding.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PopupHandlerRepository> popupRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<WelcomeElementRepository> welcomeElementRepositoryProvider;

  public BaseHomeFragment_MembersInjector(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.popupRepositoryProvider = popupRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.welcomeElementRepositoryProvider = welcomeElementRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the object typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BaseHomeFragment> create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider) {
    return new BaseHomeFragment_MembersInjector(configurationRepositoryProvider, mediaRepositoryProvider, popupRepositoryProvider, trackingRepositoryProvider, welcomeElementRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseHomeFragment instance) {
    // Each provider's get runs in this order, configuration first and welcome elements last. If
    // one throws, the fields after it stay unset.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectPopupRepository(instance, popupRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectWelcomeElementRepository(instance, welcomeElementRepositoryProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.BaseHomeFragment.configurationRepository")
  public static void injectConfigurationRepository(BaseHomeFragment instance,
      ConfigurationRepository configurationRepository) {
    // Plain assignment with no null check, so whatever the provider returned is stored.
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.BaseHomeFragment.mediaRepository")
  public static void injectMediaRepository(BaseHomeFragment instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.BaseHomeFragment.popupRepository")
  public static void injectPopupRepository(BaseHomeFragment instance,
      PopupHandlerRepository popupRepository) {
    instance.popupRepository = popupRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.BaseHomeFragment.trackingRepository")
  public static void injectTrackingRepository(BaseHomeFragment instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.BaseHomeFragment.welcomeElementRepository")
  public static void injectWelcomeElementRepository(BaseHomeFragment instance,
      WelcomeElementRepository welcomeElementRepository) {
    instance.welcomeElementRepository = welcomeElementRepository;
  }
}
