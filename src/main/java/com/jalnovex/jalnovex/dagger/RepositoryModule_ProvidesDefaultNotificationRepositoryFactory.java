/*
 * Supplies DefaultNotificationRepository instances, which need the widest set of inputs in this
 * group: a session repository, an Android Context, SharedPreferences, FirebaseService,
 * NotificationService, BrazeRepository, ConsentRepository and TrackingRepository. The constructor
 * stores the module and the eight providers without calling them, so the graph can wire this
 * factory before any of those dependencies exist. On get, all eight are resolved in parameter
 * order and passed to the module's method, whose result is checked for null. Nothing is cached
 * here, so repeated get calls repeat the whole resolution.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.braze.BrazeRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.notifications.FirebaseService;
import com.jalnovex.jalnovex.service.notifications.NotificationService;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DefaultNotificationRepository through RepositoryModule.providesDefaultNotificationRepository from SessionRepository, Context, SharedPreferences, FirebaseService, NotificationService, BrazeRepository, ConsentRepository, TrackingRepository.
 */
public final class RepositoryModule_ProvidesDefaultNotificationRepositoryFactory implements Factory<DefaultNotificationRepository> {
  /**
   * Owner of providesDefaultNotificationRepository. An instance is needed because that method is
   * called on the module object, not statically.
   */
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Which Context this provider supplies is decided by the graph, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<BrazeRepository> brazeRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Providers are stored as given and are not checked for null here. A null provider fails only
   * when get dereferences it.
   */
  public RepositoryModule_ProvidesDefaultNotificationRepositoryFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<BrazeRepository> brazeRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.brazeRepositoryProvider = brazeRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public DefaultNotificationRepository get() {
    // Resolution follows the argument list: session, context, preferences, FirebaseService,
    // NotificationService, BrazeRepository, consent and tracking. An exception from any provider
    // stops the call before the module is reached.
    return providesDefaultNotificationRepository(module, sessionRepositoryProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), firebaseServiceProvider.get(), notificationServiceProvider.get(), brazeRepositoryProvider.get(), consentRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesDefaultNotificationRepositoryFactory create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<BrazeRepository> brazeRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new RepositoryModule_ProvidesDefaultNotificationRepositoryFactory(module, sessionRepositoryProvider, contextProvider, sharedPreferencesProvider, firebaseServiceProvider, notificationServiceProvider, brazeRepositoryProvider, consentRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Static entry point that takes dependencies that are already resolved, so a repository can be
   * built without providers. It still applies the non-null check to the module's result.
   */
  public static DefaultNotificationRepository providesDefaultNotificationRepository(RepositoryModule instance,
      SessionRepository sessionRepository,
      Context context,
      SharedPreferences sharedPreferences,
      FirebaseService firebaseService,
      NotificationService notificationService,
      BrazeRepository brazeRepository,
      ConsentRepository consentRepository,
      TrackingRepository trackingRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultNotificationRepository(sessionRepository, context, sharedPreferences, firebaseService, notificationService, brazeRepository, consentRepository, trackingRepository));
  }
}
