/*
 * Fills StoryViewerFragment's three injected fields: its StoryViewerViewModel, CommandRepository
 * and PopupHandlerRepository. injectMembers takes one value from each provider per call, in that
 * order, and passes each to the matching static setter, which assigns the field directly. For that
 * reason the fields cannot be private in the fragment.
 */
package com.jalnovex.jalnovex.stories.ui.viewer;

import com.jalnovex.jalnovex.repository.command.CommandRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.stories.viewmodel.StoryViewerViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StoryViewerFragment_MembersInjector implements MembersInjector<StoryViewerFragment> {
  private final Provider<StoryViewerViewModel> viewModelProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<PopupHandlerRepository> popupRepositoryProvider;

  public StoryViewerFragment_MembersInjector(Provider<StoryViewerViewModel> viewModelProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider) {
    // The providers are stored without being resolved, so nothing is fetched until injectMembers
    // runs.
    this.viewModelProvider = viewModelProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.popupRepositoryProvider = popupRepositoryProvider;
  }

  /**
   * The factory form of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<StoryViewerFragment> create(Provider<StoryViewerViewModel> viewModelProvider,
      Provider<CommandRepository> commandRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider) {
    return new StoryViewerFragment_MembersInjector(viewModelProvider, commandRepositoryProvider, popupRepositoryProvider);
  }

  @Override
  public void injectMembers(StoryViewerFragment instance) {
    // Each call asks the providers again, so injecting twice replaces all three fields.
    injectViewModel(instance, viewModelProvider.get());
    injectCommandRepository(instance, commandRepositoryProvider.get());
    injectPopupRepository(instance, popupRepositoryProvider.get());
  }

  /**
   * The annotation names the field each setter fills, here and in the two setters below.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.stories.ui.viewer.StoryViewerFragment.viewModel")
  public static void injectViewModel(StoryViewerFragment instance, StoryViewerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.stories.ui.viewer.StoryViewerFragment.commandRepository")
  public static void injectCommandRepository(StoryViewerFragment instance, CommandRepository commandRepository) {
    instance.commandRepository = commandRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.stories.ui.viewer.StoryViewerFragment.popupRepository")
  public static void injectPopupRepository(StoryViewerFragment instance, PopupHandlerRepository popupRepository) {
    instance.popupRepository = popupRepository;
  }
}
