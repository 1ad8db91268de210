/*
 * Builds one client per service interface for the Dagger graph. Nearly every method goes through
 * the private create() helper, which reads the current country from CountryRepository and
 * registers its site with the shared CustomInterceptor before calling ServiceFactory. Every method
 * is @Singleton, so a service's base URL is read once, at its first injection, and is then fixed
 * in the client ServiceFactory built. Exactly two bindings bypass create() and use apiBaseUrl with
 * a new interceptor of their own. @Named qualifiers keep apart bindings of the same interface,
 * such as the flights and cars SuggesterService.
 */
package com.jalnovex.jalnovex.dagger

import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.service.ConfigurationService
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.StartupService
import com.jalnovex.jalnovex.service.braze.BrazeService
import com.jalnovex.jalnovex.service.cars.CarService
import com.jalnovex.jalnovex.service.command.CommandService
import com.jalnovex.jalnovex.service.consent.ConsentService
import com.jalnovex.jalnovex.service.copy.CopyService
import com.jalnovex.jalnovex.service.flights.FlightService
import com.jalnovex.jalnovex.service.flights.RouteHappyService
import com.jalnovex.jalnovex.service.form.NearbySuggesterService
import com.jalnovex.jalnovex.service.form.SuggesterService
import com.jalnovex.jalnovex.service.intercards.IntercardsService
import com.jalnovex.jalnovex.service.intercards.NearbySmartAirportsService
import com.jalnovex.jalnovex.service.intercards.NearbySmartService
import com.jalnovex.jalnovex.service.notifications.FareAlertService
import com.jalnovex.jalnovex.service.notifications.FirebaseService
import com.jalnovex.jalnovex.service.notifications.NotificationService
import com.jalnovex.jalnovex.service.searches.CarSearchesService
import com.jalnovex.jalnovex.service.searches.FlightSearchesService
import com.jalnovex.jalnovex.service.welcomeelement.WelcomeElementService
import com.jalnovex.jalnovex.stories.service.TravelStoriesService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * The backends' Retrofit services. Each is built on the selected country's site and sends every
 * request through the shared interceptor, which follows the country when it changes.
 */
@Module
class ServiceModule {

    /**
     * This one instance is injected into every create() caller, so each of them calls setBaseUrl
     * on the same interceptor and they all share its base URL state.
     */
    @Provides @Singleton
    fun provideInterceptor() = CustomInterceptor()

    /**
     * Example: with a country whose baseUrl is B and path "api/flights/", setBaseUrl(B) runs and
     * the client is built on B + "api/flights/". With no country, baseUrl is empty, setBaseUrl is
     * skipped and the client gets just "api/flights/", or "" for the default path.
     */
    private fun <T> create(service: Class<T>, countryRepository: CountryRepository, interceptor: CustomInterceptor, path: String = ""): T {
        // baseUrl is read only when getCountry() is non-null; otherwise the local stays empty.
        val baseUrl = if (countryRepository.getCountry() != null) countryRepository.baseUrl else ""
        // An empty base is never pushed to the interceptor, so whatever base it already holds is
        // kept when no country is set.
        if (baseUrl.isNotEmpty()) interceptor.setBaseUrl(baseUrl)
        // setBaseUrl runs before ServiceFactory.create, so the interceptor already carries the
        // base when the client is built.
        return ServiceFactory.create(service, baseUrl + path, interceptor)
    }

    @Provides @Singleton
    fun providesStartupService(countryRepository: CountryRepository, interceptor: CustomInterceptor): StartupService =
        create(StartupService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesFirebaseService(countryRepository: CountryRepository, interceptor: CustomInterceptor): FirebaseService =
        create(FirebaseService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesNotificationService(countryRepository: CountryRepository, interceptor: CustomInterceptor): NotificationService =
        create(NotificationService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesConfigurationService(countryRepository: CountryRepository, interceptor: CustomInterceptor): ConfigurationService =
        create(ConfigurationService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesConsentService(countryRepository: CountryRepository, interceptor: CustomInterceptor): ConsentService =
        create(ConsentService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesCopyService(countryRepository: CountryRepository, interceptor: CustomInterceptor): CopyService =
        create(CopyService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesWelcomeElementService(countryRepository: CountryRepository, interceptor: CustomInterceptor): WelcomeElementService =
        create(WelcomeElementService::class.java, countryRepository, interceptor)

    /** Commands go to the API host, not to the country's site. */
    @Provides @Singleton
    fun providesDeeplinkService(@Named("apiBaseUrl") apiBaseUrl: String, countryRepository: CountryRepository): CommandService =
        ServiceFactory.create(CommandService::class.java, apiBaseUrl, CustomInterceptor())

    /** The older graph's session service, on the API host. */
    @Provides @Singleton @Named("user")
    fun providesUserService(@Named("apiBaseUrl") apiBaseUrl: String): StartupService =
        ServiceFactory.create(StartupService::class.java, apiBaseUrl, CustomInterceptor())

    /**
     * Gets the same country base and the same injected interceptor as the other create() callers.
     */
    @Provides @Singleton
    fun providesTravelStoriesService(countryRepository: CountryRepository, interceptor: CustomInterceptor): TravelStoriesService =
        create(TravelStoriesService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesFlightSearchesService(countryRepository: CountryRepository, interceptor: CustomInterceptor): FlightSearchesService =
        create(FlightSearchesService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesCarSearchesService(countryRepository: CountryRepository, interceptor: CustomInterceptor): CarSearchesService =
        create(CarSearchesService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesFareAlertService(countryRepository: CountryRepository, interceptor: CustomInterceptor): FareAlertService =
        create(FareAlertService::class.java, countryRepository, interceptor)

    /**
     * The "flights" qualifier lets this coexist with the "cars" SuggesterService, and the path
     * "api/flights/" is appended to the country base.
     */
    @Provides @Singleton @Named("flights")
    fun providesLocationsService(countryRepository: CountryRepository, interceptor: CustomInterceptor): SuggesterService =
        create(SuggesterService::class.java, countryRepository, interceptor, "api/flights/")

    /**
     * Differs from the "flights" binding only in its qualifier and the "api/cars/" path.
     */
    @Provides @Singleton @Named("cars")
    fun providesCarLocationsService(countryRepository: CountryRepository, interceptor: CustomInterceptor): SuggesterService =
        create(SuggesterService::class.java, countryRepository, interceptor, "api/cars/")

    @Provides @Singleton
    fun providesNearbyAirports(countryRepository: CountryRepository, interceptor: CustomInterceptor): NearbySuggesterService =
        create(NearbySuggesterService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesFlightService(countryRepository: CountryRepository, interceptor: CustomInterceptor): FlightService =
        create(FlightService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesIntercardsServiceService(countryRepository: CountryRepository, interceptor: CustomInterceptor): IntercardsService =
        create(IntercardsService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesRouteHappyService(countryRepository: CountryRepository, interceptor: CustomInterceptor): RouteHappyService =
        create(RouteHappyService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesCarService(countryRepository: CountryRepository, interceptor: CustomInterceptor): CarService =
        create(CarService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesBrazeService(countryRepository: CountryRepository, interceptor: CustomInterceptor): BrazeService =
        create(BrazeService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesNearbySmartService(countryRepository: CountryRepository, interceptor: CustomInterceptor): NearbySmartService =
        create(NearbySmartService::class.java, countryRepository, interceptor)

    @Provides @Singleton
    fun providesNearbySmartAirportService(countryRepository: CountryRepository, interceptor: CustomInterceptor): NearbySmartAirportsService =
        create(NearbySmartAirportsService::class.java, countryRepository, interceptor)

    /**
     * It has the same interface and construction as providesNotificationService, but the "npn"
     * qualifier makes it a distinct binding, so the graph holds a second client with its own
     * singleton instance.
     */
    @Provides @Singleton @Named("npn")
    fun providesNpnService(countryRepository: CountryRepository, interceptor: CustomInterceptor): NotificationService =
        create(NotificationService::class.java, countryRepository, interceptor)

}
