/*
 * Holds one provider for each of the two StubbedWebView repository fields and writes a value from
 * each into an existing view when injectMembers runs. Building the injector only stores the
 * providers. The static setters write a single field and can also be called on their own.
 */
package com.jalnovex.jalnovex.stories.ui.viewer.view;

import com.jalnovex.jalnovex.repository.command.CommandRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StubbedWebView_MembersInjector implements MembersInjector<StubbedWebView> {
  private final Provider<CommandRepository> commandRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public StubbedWebView_MembersInjector(Provider<CommandRepository> commandRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Same as calling the constructor; the providers are not asked for anything until injectMembers
   * runs.
   */
  public static MembersInjector<StubbedWebView> create(Provider<CommandRepository> commandRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new StubbedWebView_MembersInjector(commandRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(StubbedWebView instance) {
    // Command repository first, then tracking; each provider is asked on every call, so each
    // injection gets whatever the provider returns at that time.
    injectCommandRepository(instance, commandRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  /**
   * The annotation names the Kotlin property whose backing field this writes; a public lateinit
   * property exposes that field to Java, so it is assigned directly.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.stories.ui.viewer.view.StubbedWebView.commandRepository")
  public static void injectCommandRepository(StubbedWebView instance, CommandRepository commandRepository) {
    instance.commandRepository = commandRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.stories.ui.viewer.view.StubbedWebView.trackingRepository")
  public static void injectTrackingRepository(StubbedWebView instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
