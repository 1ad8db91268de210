/*
 * Dagger MembersInjector that fills eleven fields of a FlightResultsFragment: two view models and
 * nine repositories. The providers arrive once, through the constructor or the static create
 * factory, and are kept in final fields. Each injectMembers call asks every provider for one value
 * and hands it to a matching public static helper, which writes the fragment field directly.
 * Because the helpers are static and public, one field can be set without touching the other ten.
 */
package com.jalnovex.jalnovex.ui.results.flights;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.deeplink.dynamic.CugRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.other.RaterRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.tracking.TrackingRepository;
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightFilterViewModel;
import com.jalnovex.jalnovex.viewmodel.flights.ItinerariesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightResultsFragment_MembersInjector implements MembersInjector<FlightResultsFragment> {
  /**
   * Providers, one per injected field. They are assigned only in the constructor and read only in
   * injectMembers.
   */
  private final Provider<ItinerariesViewModel> itinerariesViewModelProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<RaterRepository> raterRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<FareAlertRepository> fareAlertRepositoryProvider;

  private final Provider<CugRepository> cugRepositoryProvider;

  private final Provider<FlightFilterViewModel> flightFilterViewModelProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * rather than wiring one dependency into another's field.
   */
  public FlightResultsFragment_MembersInjector(
      Provider<ItinerariesViewModel> itinerariesViewModelProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RaterRepository> raterRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<CugRepository> cugRepositoryProvider,
      Provider<FlightFilterViewModel> flightFilterViewModelProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    this.itinerariesViewModelProvider = itinerariesViewModelProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.raterRepositoryProvider = raterRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.fareAlertRepositoryProvider = fareAlertRepositoryProvider;
    this.cugRepositoryProvider = cugRepositoryProvider;
    this.flightFilterViewModelProvider = flightFilterViewModelProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
  }

  /**
   * Same effect as the constructor, but the result is typed as the MembersInjector interface, so
   * callers hold only that interface.
   */
  public static MembersInjector<FlightResultsFragment> create(
      Provider<ItinerariesViewModel> itinerariesViewModelProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RaterRepository> raterRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<CugRepository> cugRepositoryProvider,
      Provider<FlightFilterViewModel> flightFilterViewModelProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    return new FlightResultsFragment_MembersInjector(itinerariesViewModelProvider, sharedPreferencesRepositoryProvider, raterRepositoryProvider, countryRepositoryProvider, configurationRepositoryProvider, fareAlertRepositoryProvider, cugRepositoryProvider, flightFilterViewModelProvider, trackingRepositoryProvider, mediaRepositoryProvider, flightSearchesRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order, from the itineraries view model first to the flight searches
   * repository last. Each get runs just before its own assignment, so if a provider throws, the
   * fields already handled stay set and the remaining ones keep their previous values.
   */
  @Override
  public void injectMembers(FlightResultsFragment instance) {
    // Any value already in the field is overwritten. Calling injectMembers twice on one fragment
    // asks every provider again.
    injectItinerariesViewModel(instance, itinerariesViewModelProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectRaterRepository(instance, raterRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectFareAlertRepository(instance, fareAlertRepositoryProvider.get());
    injectCugRepository(instance, cugRepositoryProvider.get());
    injectFlightFilterViewModel(instance, flightFilterViewModelProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectFlightSearchesRepository(instance, flightSearchesRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from the provider leaves the field
   * null. The field must be visible from package com.jalnovex.jalnovex.ui.results.flights for this
   * to compile.
   */
  public static void injectItinerariesViewModel(FlightResultsFragment instance,
      ItinerariesViewModel itinerariesViewModel) {
    instance.itinerariesViewModel = itinerariesViewModel;
  }

  public static void injectSharedPreferencesRepository(FlightResultsFragment instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectRaterRepository(FlightResultsFragment instance,
      RaterRepository raterRepository) {
    instance.raterRepository = raterRepository;
  }

  public static void injectCountryRepository(FlightResultsFragment instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectConfigurationRepository(FlightResultsFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectFareAlertRepository(FlightResultsFragment instance,
      FareAlertRepository fareAlertRepository) {
    instance.fareAlertRepository = fareAlertRepository;
  }

  public static void injectCugRepository(FlightResultsFragment instance,
      CugRepository cugRepository) {
    instance.cugRepository = cugRepository;
  }

  public static void injectFlightFilterViewModel(FlightResultsFragment instance,
      FlightFilterViewModel flightFilterViewModel) {
    // The view model comes straight from its provider rather than from any view-model store.
    // Whether two fragments share one instance depends only on that provider's binding.
    instance.flightFilterViewModel = flightFilterViewModel;
  }

  public static void injectTrackingRepository(FlightResultsFragment instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectMediaRepository(FlightResultsFragment instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectFlightSearchesRepository(FlightResultsFragment instance,
      FlightSearchesRepository flightSearchesRepository) {
    // Last assignment of injectMembers. Once it returns, all eleven fields hold provider values.
    instance.flightSearchesRepository = flightSearchesRepository;
  }
}
