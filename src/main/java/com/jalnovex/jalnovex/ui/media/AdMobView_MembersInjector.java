/*
 * Dagger MembersInjector with one dependency: it keeps a MediaRepository Provider and copies one
 * value from it into an AdMobView's mediaRepository field.
 */
package com.jalnovex.jalnovex.ui.media;

import com.jalnovex.jalnovex.repository.media.MediaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdMobView_MembersInjector implements MembersInjector<AdMobView> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public AdMobView_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MembersInjector<AdMobView> create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new AdMobView_MembersInjector(mediaRepositoryProvider);
  }

  @Override
  public void injectMembers(AdMobView instance) {
    // get is called on every injection, so injecting the same view twice asks the provider again
    // and overwrites the earlier value.
    injectMediaRepository(instance, mediaRepositoryProvider.get());
  }

  public static void injectMediaRepository(AdMobView instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }
}
