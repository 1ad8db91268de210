/*
 * Supplies a CommandRepository built from a CommandService and a StoriesRepository through the
 * module's providesCommandRepository. Both providers are resolved only when get() is called. Each
 * get() repeats the module call, since no result is kept.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.command.CommandRepository;
import com.jalnovex.jalnovex.service.command.CommandService;
import com.jalnovex.jalnovex.stories.repository.StoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CommandRepository through RepositoryModule.providesCommandRepository from CommandService, StoriesRepository.
 */
public final class RepositoryModule_ProvidesCommandRepositoryFactory implements Factory<CommandRepository> {
  private final RepositoryModule module;

  private final Provider<CommandService> commandServiceProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  /**
   * Assigns the module and providers; nothing is resolved or checked for null here.
   */
  public RepositoryModule_ProvidesCommandRepositoryFactory(RepositoryModule module,
      Provider<CommandService> commandServiceProvider,
      Provider<StoriesRepository> storiesRepositoryProvider) {
    this.module = module;
    this.commandServiceProvider = commandServiceProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public CommandRepository get() {
    // The command service is resolved before the stories repository, following Java's
    // left-to-right argument evaluation.
    return providesCommandRepository(module, commandServiceProvider.get(), storiesRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesCommandRepositoryFactory create(RepositoryModule module,
      Provider<CommandService> commandServiceProvider,
      Provider<StoriesRepository> storiesRepositoryProvider) {
    return new RepositoryModule_ProvidesCommandRepositoryFactory(module, commandServiceProvider, storiesRepositoryProvider);
  }

  public static CommandRepository providesCommandRepository(RepositoryModule instance,
      CommandService commandService,
      StoriesRepository storiesRepository) {
    // Goes through checkNotNullFromProvides, so a null from the module surfaces as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCommandRepository(commandService, storiesRepository));
  }
}
