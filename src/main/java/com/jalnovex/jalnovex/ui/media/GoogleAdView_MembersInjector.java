/*
 * Sets the single MediaRepository field of a GoogleAdView: the stored Provider is asked for a
 * value on each injectMembers call, and the static injectMediaRepository assigns it to the view's
 * field.
 */
package com.jalnovex.jalnovex.ui.media;

import com.jalnovex.jalnovex.repository.media.MediaRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleAdView_MembersInjector implements MembersInjector<GoogleAdView> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GoogleAdView_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MembersInjector<GoogleAdView> create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new GoogleAdView_MembersInjector(mediaRepositoryProvider);
  }

  @Override
  public void injectMembers(GoogleAdView instance) {
    // A get that throws leaves the field untouched.
    injectMediaRepository(instance, mediaRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.media.GoogleAdView.mediaRepository")
  public static void injectMediaRepository(GoogleAdView instance, MediaRepository mediaRepository) {
    // Plain assignment with no check, so calling it again overwrites the earlier repository.
    instance.mediaRepository = mediaRepository;
  }
}
