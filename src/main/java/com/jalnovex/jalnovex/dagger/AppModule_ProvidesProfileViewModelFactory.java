/*
 * Builds ProfilesViewModel objects. get takes a StoriesRepository from storiesRepositoryProvider
 * and passes it with the module to the static providesProfileViewModel, which calls
 * AppModule.providesProfileViewModel and throws if that returns null. Nothing is stored between
 * calls, so every get builds another view model.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.stories.repository.StoriesRepository;
import com.jalnovex.jalnovex.stories.viewmodel.ProfilesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ProfilesViewModel through AppModule.providesProfileViewModel from StoriesRepository.
 */
public final class AppModule_ProvidesProfileViewModelFactory implements Factory<ProfilesViewModel> {
  private final AppModule module;

  /**
   * Fetched lazily: asked only inside get, once per call.
   */
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  public AppModule_ProvidesProfileViewModelFactory(AppModule module,
      Provider<StoriesRepository> storiesRepositoryProvider) {
    this.module = module;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public ProfilesViewModel get() {
    return providesProfileViewModel(module, storiesRepositoryProvider.get());
  }

  public static AppModule_ProvidesProfileViewModelFactory create(AppModule module,
      Provider<StoriesRepository> storiesRepositoryProvider) {
    return new AppModule_ProvidesProfileViewModelFactory(module, storiesRepositoryProvider);
  }

  public static ProfilesViewModel providesProfileViewModel(AppModule instance,
      StoriesRepository storiesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(storiesRepository));
  }
}
