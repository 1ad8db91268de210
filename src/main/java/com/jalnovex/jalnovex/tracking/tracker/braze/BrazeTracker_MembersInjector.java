/*
 * Holds one provider and, whenever injectMembers runs, copies a value from it into the
 * brazeService field of the given tracker. The constructor and create build the same injector.
 */
package com.jalnovex.jalnovex.tracking.tracker.braze;

import com.jalnovex.jalnovex.service.braze.BrazeService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created BrazeTracker.
 */
public final class BrazeTracker_MembersInjector implements MembersInjector<BrazeTracker> {
  private final Provider<BrazeService> brazeServiceProvider;

  public BrazeTracker_MembersInjector(Provider<BrazeService> brazeServiceProvider) {
    this.brazeServiceProvider = brazeServiceProvider;
  }

  public static MembersInjector<BrazeTracker> create(Provider<BrazeService> brazeServiceProvider) {
    return new BrazeTracker_MembersInjector(brazeServiceProvider);
  }

  @Override
  public void injectMembers(BrazeTracker instance) {
    // The provider is asked on each call, not once at construction, so the value stored is
    // whatever it returns at injection time.
    injectBrazeService(instance, brazeServiceProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.tracking.tracker.braze.BrazeTracker.brazeService")
  public static void injectBrazeService(BrazeTracker instance, BrazeService brazeService) {
    instance.brazeService = brazeService;
  }
}
