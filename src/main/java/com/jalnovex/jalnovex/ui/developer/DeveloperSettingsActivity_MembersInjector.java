/*
 * Sets thirteen injected fields of an existing DeveloperSettingsActivity: a current-machine
 * string, the screen's view model, a profiles DAO, and repositories for configuration, session,
 * searches, media, stories, notifications, rating and welcome elements, among others. The
 * constructor or create stores one Provider per field without calling it. Each injectMembers call
 * then takes one value from every provider in a fixed order and writes it through the matching
 * static setter. Each setter can also be used alone to replace a single field.
 */
package com.jalnovex.jalnovex.ui.developer;

import com.jalnovex.jalnovex.repository.braze.BrazeRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.repository.rating.DefaultRatingRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository;
import com.jalnovex.jalnovex.stories.dao.ProfilesDao;
import com.jalnovex.jalnovex.stories.repository.StoriesRepository;
import com.jalnovex.jalnovex.viewmodel.developer.DeveloperSettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created DeveloperSettingsActivity.
 */
public final class DeveloperSettingsActivity_MembersInjector implements MembersInjector<DeveloperSettingsActivity> {
  /**
   * A provider of a plain String. Its type says nothing about its content, so only its first
   * position in the constructor and create ties it to currentMachine.
   */
  private final Provider<String> currentMachineProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The field is named viewModel, not after its type; the setter and the annotation follow that
   * shorter name.
   */
  private final Provider<DeveloperSettingsViewModel> viewModelProvider;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  /**
   * A DAO is handed in next to the repositories, and injectMembers treats it like any other field.
   */
  private final Provider<ProfilesDao> profilesDaoProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  private final Provider<BrazeRepository> brazeRepositoryProvider;

  /**
   * Typed as the concrete DefaultRatingRepository, while the field and the setter use the name
   * ratingRepository.
   */
  private final Provider<DefaultRatingRepository> ratingRepositoryProvider;

  private final Provider<WelcomeElementRepository> welcomeElementRepositoryProvider;

  /**
   * Thirteen positional parameters. All their types differ, so a swapped pair does not compile.
   * Providers are only stored here, so a null one fails with a NullPointerException later, in
   * injectMembers.
   */
  public DeveloperSettingsActivity_MembersInjector(Provider<String> currentMachineProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeveloperSettingsViewModel> viewModelProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<ProfilesDao> profilesDaoProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<BrazeRepository> brazeRepositoryProvider,
      Provider<DefaultRatingRepository> ratingRepositoryProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider) {
    this.currentMachineProvider = currentMachineProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.profilesDaoProvider = profilesDaoProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.brazeRepositoryProvider = brazeRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.welcomeElementRepositoryProvider = welcomeElementRepositoryProvider;
  }

  /**
   * Same parameter list and order as the constructor; it returns the injector under its interface
   * type.
   */
  public static MembersInjector<DeveloperSettingsActivity> create(Provider<String> currentMachineProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeveloperSettingsViewModel> viewModelProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<ProfilesDao> profilesDaoProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<BrazeRepository> brazeRepositoryProvider,
      Provider<DefaultRatingRepository> ratingRepositoryProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider) {
    // Forwards every argument in exactly the constructor's order.
    return new DeveloperSettingsActivity_MembersInjector(currentMachineProvider, developerRepositoryProvider, sessionRepositoryProvider, configurationRepositoryProvider, viewModelProvider, flightSearchesRepositoryProvider, mediaRepositoryProvider, storiesRepositoryProvider, profilesDaoProvider, defaultNotificationRepositoryProvider, brazeRepositoryProvider, ratingRepositoryProvider, welcomeElementRepositoryProvider);
  }

  @Override
  public void injectMembers(DeveloperSettingsActivity instance) {
    // Fields are filled top to bottom, with one get() per provider per call. If any get() throws,
    // the fields above are already set and the rest keep their old values.
    injectCurrentMachine(instance, currentMachineProvider.get());
    injectDeveloperRepository(instance, developerRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFlightSearchesRepository(instance, flightSearchesRepositoryProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectStoriesRepository(instance, storiesRepositoryProvider.get());
    injectProfilesDao(instance, profilesDaoProvider.get());
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
    injectBrazeRepository(instance, brazeRepositoryProvider.get());
    injectRatingRepository(instance, ratingRepositoryProvider.get());
    // Set last, so it keeps its old value if any earlier provider throws.
    injectWelcomeElementRepository(instance, welcomeElementRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.currentMachine")
  public static void injectCurrentMachine(DeveloperSettingsActivity instance, String currentMachine) {
    // The string is stored as returned; because no check is made, a null from the provider becomes
    // a null field.
    instance.currentMachine = currentMachine;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.developerRepository")
  public static void injectDeveloperRepository(DeveloperSettingsActivity instance, DeveloperRepository developerRepository) {
    instance.developerRepository = developerRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.sessionRepository")
  public static void injectSessionRepository(DeveloperSettingsActivity instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.configurationRepository")
  public static void injectConfigurationRepository(DeveloperSettingsActivity instance, ConfigurationRepository configurationRepository) {
    // ConfigurationRepository is set here in fourth place. Several other screens receive the same
    // type through their own injectors in the same way.
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.viewModel")
  public static void injectViewModel(DeveloperSettingsActivity instance, DeveloperSettingsViewModel viewModel) {
    // Written straight into the activity's field, which must therefore be reachable from this
    // package and not private.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.flightSearchesRepository")
  public static void injectFlightSearchesRepository(DeveloperSettingsActivity instance, FlightSearchesRepository flightSearchesRepository) {
    // FlightSearchesRepository is also injected into FlightsFormFragment by its own injector. This
    // setter affects only the activity passed in.
    instance.flightSearchesRepository = flightSearchesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.mediaRepository")
  public static void injectMediaRepository(DeveloperSettingsActivity instance, MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.storiesRepository")
  public static void injectStoriesRepository(DeveloperSettingsActivity instance, StoriesRepository storiesRepository) {
    // The stories repository and the profiles DAO come from a stories package but are set the same
    // way as the other fields.
    instance.storiesRepository = storiesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.profilesDao")
  public static void injectProfilesDao(DeveloperSettingsActivity instance, ProfilesDao profilesDao) {
    // Assigned like the repository fields; a null instance throws a NullPointerException at this
    // assignment.
    instance.profilesDao = profilesDao;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.defaultNotificationRepository")
  public static void injectDefaultNotificationRepository(DeveloperSettingsActivity instance, DefaultNotificationRepository defaultNotificationRepository) {
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.brazeRepository")
  public static void injectBrazeRepository(DeveloperSettingsActivity instance, BrazeRepository brazeRepository) {
    instance.brazeRepository = brazeRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.ratingRepository")
  public static void injectRatingRepository(DeveloperSettingsActivity instance, DefaultRatingRepository ratingRepository) {
    // The annotation names ratingRepository, the field this setter writes, even though the type
    // name differs.
    instance.ratingRepository = ratingRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity.welcomeElementRepository")
  public static void injectWelcomeElementRepository(DeveloperSettingsActivity instance, WelcomeElementRepository welcomeElementRepository) {
    // Like every setter here, it writes one field, calls no provider and returns nothing.
    instance.welcomeElementRepository = welcomeElementRepository;
  }
}
