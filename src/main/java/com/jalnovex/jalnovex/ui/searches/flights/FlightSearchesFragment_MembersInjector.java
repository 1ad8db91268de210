/*
 * Populates the six injected fields of a FlightSearchesFragment. The six providers are captured
 * once, at construction or through create, and held for the injector's lifetime. Each
 * injectMembers call then draws one value from every provider and writes it into the fragment. The
 * configuration repository is delegated to the UserSearchesFragment_MembersInjector helper. The
 * other five are assigned by static methods here, each touching exactly one field, so callers can
 * also replace a single dependency on its own.
 */
package com.jalnovex.jalnovex.ui.searches.flights;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.ui.searches.UserSearchesFragment_MembersInjector;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSearchesFragment_MembersInjector implements MembersInjector<FlightSearchesFragment> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<FlightSearchesRepository> searchesRepositoryProvider;

  private final Provider<FareAlertRepository> fareAlertRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<DefaultNotificationRepository> notificationRepositoryProvider;

  private final Provider<NotificationOptInRepository> optInRepositoryProvider;

  /**
   * Parameters are matched by position, but each has a distinct Provider type, so a misordered
   * call fails to compile rather than crossing dependencies.
   */
  public FlightSearchesFragment_MembersInjector(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FlightSearchesRepository> searchesRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DefaultNotificationRepository> notificationRepositoryProvider,
      Provider<NotificationOptInRepository> optInRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.fareAlertRepositoryProvider = fareAlertRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.optInRepositoryProvider = optInRepositoryProvider;
  }

  public static MembersInjector<FlightSearchesFragment> create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FlightSearchesRepository> searchesRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DefaultNotificationRepository> notificationRepositoryProvider,
      Provider<NotificationOptInRepository> optInRepositoryProvider) {
    return new FlightSearchesFragment_MembersInjector(configurationRepositoryProvider, searchesRepositoryProvider, fareAlertRepositoryProvider, trackingRepositoryProvider, notificationRepositoryProvider, optInRepositoryProvider);
  }

  @Override
  public void injectMembers(FlightSearchesFragment instance) {
    // Assignments run in a fixed order, configuration first. A provider that throws stops the
    // sequence and leaves later fields, such as the opt-in repository, unset on the fragment.
    UserSearchesFragment_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectSearchesRepository(instance, searchesRepositoryProvider.get());
    injectFareAlertRepository(instance, fareAlertRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    // The notification and opt-in repositories are injected alongside the fare alert repository.
    // Each comes from its own provider, so the fragment holds whatever instance that binding
    // yields.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectOptInRepository(instance, optInRepositoryProvider.get());
  }

  /**
   * Static, so it can be invoked without an injector instance. It writes the field directly, which
   * requires the fragment's field to be visible from this package.
   */
  public static void injectSearchesRepository(FlightSearchesFragment instance,
      FlightSearchesRepository searchesRepository) {
    instance.searchesRepository = searchesRepository;
  }

  public static void injectFareAlertRepository(FlightSearchesFragment instance,
      FareAlertRepository fareAlertRepository) {
    instance.fareAlertRepository = fareAlertRepository;
  }

  public static void injectTrackingRepository(FlightSearchesFragment instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectNotificationRepository(FlightSearchesFragment instance,
      DefaultNotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectOptInRepository(FlightSearchesFragment instance,
      NotificationOptInRepository optInRepository) {
    instance.optInRepository = optInRepository;
  }
}
