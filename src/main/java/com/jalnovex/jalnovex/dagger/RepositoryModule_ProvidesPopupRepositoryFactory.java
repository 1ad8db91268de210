/*
 * Supplies PopupHandlerRepository by resolving five dependencies and passing them to
 * RepositoryModule.providesPopupRepository. The popup repository's inputs include
 * DefaultRatingRepository and NotificationOptInRepository, the same types produced by the rating
 * and opt-in factories in this package. If the graph connects them, one get() here can start those
 * factories' own get() chains, each resolving its own dependencies first. Nothing is cached at
 * this level, so each call repeats that whole chain unless a scoping wrapper holds an earlier
 * result.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.UpdateAlertRepository;
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.repository.rating.DefaultRatingRepository;
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PopupHandlerRepository through RepositoryModule.providesPopupRepository from DefaultRatingRepository, NotificationOptInRepository, SharedPreferences, WelcomeElementRepository, UpdateAlertRepository.
 */
public final class RepositoryModule_ProvidesPopupRepositoryFactory implements Factory<PopupHandlerRepository> {
  /**
   * Module called last, after every dependency has been resolved.
   */
  private final RepositoryModule module;

  /**
   * Resolved first in get(). When it is backed by the rating factory, its six dependencies are
   * resolved before any of the other four providers here.
   */
  private final Provider<DefaultRatingRepository> defaultRatingRepositoryProvider;

  /**
   * Resolved second. When it is backed by the opt-in factory, that step alone makes seven further
   * lookups.
   */
  private final Provider<NotificationOptInRepository> notificationOptInRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeElementRepository> welcomeElementRepositoryProvider;

  private final Provider<UpdateAlertRepository> updateAlertRepositoryProvider;

  public RepositoryModule_ProvidesPopupRepositoryFactory(RepositoryModule module,
      Provider<DefaultRatingRepository> defaultRatingRepositoryProvider,
      Provider<NotificationOptInRepository> notificationOptInRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider,
      Provider<UpdateAlertRepository> updateAlertRepositoryProvider) {
    this.module = module;
    this.defaultRatingRepositoryProvider = defaultRatingRepositoryProvider;
    this.notificationOptInRepositoryProvider = notificationOptInRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.welcomeElementRepositoryProvider = welcomeElementRepositoryProvider;
    this.updateAlertRepositoryProvider = updateAlertRepositoryProvider;
  }

  /**
   * Makes five lookups, left to right, followed by one module call. For example, with the rating
   * and opt-in providers backed by their factories, the lookups grow to 5 + 6 + 7 = 18 before the
   * popup repository is built. An exception at any step stops everything after it.
   */
  @Override
  public PopupHandlerRepository get() {
    return providesPopupRepository(module, defaultRatingRepositoryProvider.get(), notificationOptInRepositoryProvider.get(), sharedPreferencesProvider.get(), welcomeElementRepositoryProvider.get(), updateAlertRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesPopupRepositoryFactory create(RepositoryModule module,
      Provider<DefaultRatingRepository> defaultRatingRepositoryProvider,
      Provider<NotificationOptInRepository> notificationOptInRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider,
      Provider<UpdateAlertRepository> updateAlertRepositoryProvider) {
    return new RepositoryModule_ProvidesPopupRepositoryFactory(module, defaultRatingRepositoryProvider, notificationOptInRepositoryProvider, sharedPreferencesProvider, welcomeElementRepositoryProvider, updateAlertRepositoryProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here, so get() never returns
   * null.
   */
  public static PopupHandlerRepository providesPopupRepository(RepositoryModule instance,
      DefaultRatingRepository defaultRatingRepository,
      NotificationOptInRepository notificationOptInRepository,
      SharedPreferences sharedPreferences,
      WelcomeElementRepository welcomeElementRepository,
      UpdateAlertRepository updateAlertRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesPopupRepository(defaultRatingRepository, notificationOptInRepository, sharedPreferences, welcomeElementRepository, updateAlertRepository));
  }
}
