/*
 * Fills StoriesActivity's two injected fields from Dagger providers. injectMembers takes one value
 * from each provider per call, tracking first and popups second, and hands each to a static setter
 * that assigns the field directly. Both fields are lateinit, so this must run before the activity
 * reads either of them.
 */
package com.jalnovex.jalnovex.stories.ui;

import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StoriesActivity_MembersInjector implements MembersInjector<StoriesActivity> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<PopupHandlerRepository> popupRepositoryProvider;

  public StoriesActivity_MembersInjector(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.popupRepositoryProvider = popupRepositoryProvider;
  }

  public static MembersInjector<StoriesActivity> create(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider) {
    return new StoriesActivity_MembersInjector(trackingRepositoryProvider, popupRepositoryProvider);
  }

  @Override
  public void injectMembers(StoriesActivity instance) {
    // Each call asks the providers again, so whether the same instance comes back depends on how
    // they are scoped.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectPopupRepository(instance, popupRepositoryProvider.get());
  }

  /**
   * The annotation records which field this setter fills.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.stories.ui.StoriesActivity.trackingRepository")
  public static void injectTrackingRepository(StoriesActivity instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.stories.ui.StoriesActivity.popupRepository")
  public static void injectPopupRepository(StoriesActivity instance, PopupHandlerRepository popupRepository) {
    instance.popupRepository = popupRepository;
  }
}
