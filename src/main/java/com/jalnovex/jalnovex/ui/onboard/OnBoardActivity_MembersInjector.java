/*
 * Supplies the seven repositories an OnBoardActivity needs, covering configuration, consent,
 * default notifications, media, notification opt-in, tracking and welcome elements. The
 * constructor and create take the Providers in one fixed order and keep them; injectMembers then
 * calls get on each and hands the result to the static setter for the matching field. Because
 * every setter is public and static, a single field can be replaced on its own without building
 * the whole injector.
 */
package com.jalnovex.jalnovex.ui.onboard;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository;
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardActivity_MembersInjector implements MembersInjector<OnBoardActivity> {
  // Each Provider field is final and set once in the constructor, and the injector holds no
  // per-activity state, so one injector can serve many activities.
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  // Feeds the field named optinRepository, whose type is NotificationOptInRepository; the setter
  // injectOptinRepository follows the field's spelling.
  private final Provider<NotificationOptInRepository> optinRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<WelcomeElementRepository> welcomeElementRepositoryProvider;

  // All seven parameters have distinct Provider types, so passing them in the wrong order fails to
  // compile rather than wiring a wrong field.
  public OnBoardActivity_MembersInjector(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<NotificationOptInRepository> optinRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.optinRepositoryProvider = optinRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.welcomeElementRepositoryProvider = welcomeElementRepositoryProvider;
  }

  // Static factory doing exactly what the constructor does, with the same parameter order,
  // returning the MembersInjector interface type.
  public static MembersInjector<OnBoardActivity> create(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<NotificationOptInRepository> optinRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider) {
    return new OnBoardActivity_MembersInjector(configurationRepositoryProvider, consentRepositoryProvider, defaultNotificationRepositoryProvider, mediaRepositoryProvider, optinRepositoryProvider, trackingRepositoryProvider, welcomeElementRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardActivity instance) {
    // Fields are filled one by one in this order; a get that throws stops the sequence, leaving
    // later fields such as welcomeElementRepository unset while earlier ones remain assigned.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectConsentRepository(instance, consentRepositoryProvider.get());
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectOptinRepository(instance, optinRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    // Nothing else on the instance is touched; no method of the activity is called after its
    // fields are set.
    injectWelcomeElementRepository(instance, welcomeElementRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardActivity.configurationRepository")
  public static void injectConfigurationRepository(OnBoardActivity instance, ConfigurationRepository configurationRepository) {
    // Direct field writes require configurationRepository and the other target fields to be
    // accessible from this package, so they cannot be private.
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardActivity.consentRepository")
  public static void injectConsentRepository(OnBoardActivity instance, ConsentRepository consentRepository) {
    instance.consentRepository = consentRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardActivity.defaultNotificationRepository")
  public static void injectDefaultNotificationRepository(OnBoardActivity instance, DefaultNotificationRepository defaultNotificationRepository) {
    // Each setter assigns exactly one field and returns nothing; a null argument is stored as
    // given.
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardActivity.mediaRepository")
  public static void injectMediaRepository(OnBoardActivity instance, MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardActivity.optinRepository")
  public static void injectOptinRepository(OnBoardActivity instance, NotificationOptInRepository optinRepository) {
    instance.optinRepository = optinRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardActivity.trackingRepository")
  public static void injectTrackingRepository(OnBoardActivity instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.onboard.OnBoardActivity.welcomeElementRepository")
  public static void injectWelcomeElementRepository(OnBoardActivity instance, WelcomeElementRepository welcomeElementRepository) {
    instance.welcomeElementRepository = welcomeElementRepository;
  }
}
