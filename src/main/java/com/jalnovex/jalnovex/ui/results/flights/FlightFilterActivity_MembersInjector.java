/*
 * Dagger members injector for FlightFilterActivity: it is built with one provider per injected
 * field and, when injectMembers runs, assigns both fields on the given activity, the view model
 * first and the tracking repository second. The static inject methods write the package-private
 * fields directly and can also be called on their own with ready values.
 */
package com.jalnovex.jalnovex.ui.results.flights;

import com.jalnovex.jalnovex.viewmodel.results.flights.FlightFilterViewModel;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightFilterActivity_MembersInjector implements MembersInjector<FlightFilterActivity> {
  private final Provider<FlightFilterViewModel> flightFilterViewModelProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public FlightFilterActivity_MembersInjector(
      Provider<FlightFilterViewModel> flightFilterViewModelProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.flightFilterViewModelProvider = flightFilterViewModelProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<FlightFilterActivity> create(
      Provider<FlightFilterViewModel> flightFilterViewModelProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new FlightFilterActivity_MembersInjector(flightFilterViewModelProvider, trackingRepositoryProvider);
  }

  // Calls get() on each provider for every injection, so whether the activity receives a shared or
  // a new instance depends on each provider's binding.
  @Override
  public void injectMembers(FlightFilterActivity instance) {
    injectFlightFilterViewModel(instance, flightFilterViewModelProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  public static void injectFlightFilterViewModel(FlightFilterActivity instance,
      FlightFilterViewModel flightFilterViewModel) {
    instance.flightFilterViewModel = flightFilterViewModel;
  }

  public static void injectTrackingRepository(FlightFilterActivity instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
