/*
 * Assembles an NpnRepository from six dependencies through RepositoryModule.providesNpnRepository:
 * the app lifecycle and actions repositories, a Context, SharedPreferences, and the Firebase and
 * notification services. The factory stores the module and one provider per dependency and
 * resolves none of them until get() is called. get() then fetches one value from each provider and
 * routes them through the static providesNpnRepository, which rejects a null module result with
 * NullPointerException.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.notification.NpnRepository;
import com.jalnovex.jalnovex.repository.other.ActionsRepository;
import com.jalnovex.jalnovex.repository.other.AppLifecycleRepository;
import com.jalnovex.jalnovex.service.notifications.FirebaseService;
import com.jalnovex.jalnovex.service.notifications.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNpnRepositoryFactory implements Factory<NpnRepository> {
  private final RepositoryModule module;

  /**
   * These provider fields match the module method's parameters one for one. Keeping them as
   * providers defers creating each dependency until get() runs.
   */
  private final Provider<AppLifecycleRepository> appLifecycleRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ActionsRepository> actionsRepositoryProvider;

  /**
   * Accepts providers rather than instances, so each dependency is fresh or shared depending on
   * how its provider was built.
   */
  public RepositoryModule_ProvidesNpnRepositoryFactory(RepositoryModule module,
      Provider<AppLifecycleRepository> appLifecycleRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ActionsRepository> actionsRepositoryProvider) {
    this.module = module;
    this.appLifecycleRepositoryProvider = appLifecycleRepositoryProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
  }

  @Override
  public NpnRepository get() {
    // Arguments are evaluated left to right, so the lifecycle repository is requested first and
    // the actions repository last. An exception from any provider stops the call before the module
    // method runs.
    return providesNpnRepository(module, appLifecycleRepositoryProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), firebaseServiceProvider.get(), notificationServiceProvider.get(), actionsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesNpnRepositoryFactory create(RepositoryModule module,
      Provider<AppLifecycleRepository> appLifecycleRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ActionsRepository> actionsRepositoryProvider) {
    // Passes the providers straight to the constructor in the same order and invokes none of them.
    return new RepositoryModule_ProvidesNpnRepositoryFactory(module, appLifecycleRepositoryProvider, contextProvider, sharedPreferencesProvider, firebaseServiceProvider, notificationServiceProvider, actionsRepositoryProvider);
  }

  public static NpnRepository providesNpnRepository(RepositoryModule instance,
      AppLifecycleRepository appLifecycleRepository, Context context,
      SharedPreferences sharedPreferences, FirebaseService firebaseService,
      NotificationService notificationService, ActionsRepository actionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesNpnRepository(appLifecycleRepository, context, sharedPreferences, firebaseService, notificationService, actionsRepository));
  }
}
