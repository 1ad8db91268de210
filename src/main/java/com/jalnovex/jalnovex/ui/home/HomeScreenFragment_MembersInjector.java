/*
 * Fills six fields of a HomeScreenFragment instance from Dagger providers. The constructor, or the
 * create factory, stores the providers. Each injectMembers call fetches one value per provider and
 * hands it to a public static helper that writes one field. The media, configuration and tracking
 * dependencies also appear in the BaseHomeFragment injector. Here, though, the signature
 * annotations name fields declared on HomeScreenFragment, and only those are written.
 */
package com.jalnovex.jalnovex.ui.home;

import com.jalnovex.jalnovex.repository.command.CommandRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.stories.repository.StoriesRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
  /**
   * One provider per injected field. They are only read in injectMembers, never stored as values.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public HomeScreenFragment_MembersInjector(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Callers must keep that order,
   * since two arguments of the same type would otherwise be silently swapped.
   */
  public static MembersInjector<HomeScreenFragment> create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new HomeScreenFragment_MembersInjector(mediaRepositoryProvider, configurationRepositoryProvider, commandRepositoryProvider, developerRepositoryProvider, storiesRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeScreenFragment instance) {
    // Values are fetched and assigned one at a time in this order: media, configuration, command,
    // developer, stories, tracking. If a provider throws, the earlier fields are already set and
    // the later ones are not.
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCommandRepository(instance, commandRepositoryProvider.get());
    injectDeveloperRepository(instance, developerRepositoryProvider.get());
    injectStoriesRepository(instance, storiesRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  /**
   * The annotation records the field this helper targets.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.HomeScreenFragment.mediaRepository")
  public static void injectMediaRepository(HomeScreenFragment instance,
      MediaRepository mediaRepository) {
    // Direct field write with no checks; calling it again simply replaces the earlier value.
    instance.mediaRepository = mediaRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.HomeScreenFragment.configurationRepository")
  public static void injectConfigurationRepository(HomeScreenFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.HomeScreenFragment.commandRepository")
  public static void injectCommandRepository(HomeScreenFragment instance,
      CommandRepository commandRepository) {
    instance.commandRepository = commandRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.HomeScreenFragment.developerRepository")
  public static void injectDeveloperRepository(HomeScreenFragment instance,
      DeveloperRepository developerRepository) {
    instance.developerRepository = developerRepository;
  }

  /**
   * Stories come from a repository type in a separate stories package, but it is injected the same
   * way as the others.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.HomeScreenFragment.storiesRepository")
  public static void injectStoriesRepository(HomeScreenFragment instance,
      StoriesRepository storiesRepository) {
    instance.storiesRepository = storiesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.home.HomeScreenFragment.trackingRepository")
  public static void injectTrackingRepository(HomeScreenFragment instance,
      TrackingRepository trackingRepository) {
    // Assigned last, so tracking is in place only after every other field has been set.
    instance.trackingRepository = trackingRepository;
  }
}
