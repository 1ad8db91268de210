/*
 * Builds a PricingRepository for the graph. The factory stores the module and providers for the
 * client parameters and tracking repositories. Each get fetches one value from each provider and
 * passes them to the module's provides method through the static helper. That helper throws if the
 * result is null. Nothing is cached, so separate get calls give separate repositories.
 */
package com.meta.hotel.search.dagger;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.search.repository.pricing.PricingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPricingRepositoryFactory implements Factory<PricingRepository> {
  private final RepositoryModule module;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public RepositoryModule_ProvidesPricingRepositoryFactory(RepositoryModule module, Provider<ClientParamsRepository> clientParamsRepositoryProvider, Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PricingRepository get() {
    // Client parameters are fetched before tracking, matching the argument order. A throw from the
    // first provider means the second is never queried.
    return providesPricingRepository(module, clientParamsRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesPricingRepositoryFactory create(RepositoryModule module, Provider<ClientParamsRepository> clientParamsRepositoryProvider, Provider<TrackingRepository> trackingRepositoryProvider) {
    // Only stores the module and providers. No repository is built until get runs.
    return new RepositoryModule_ProvidesPricingRepositoryFactory(module, clientParamsRepositoryProvider, trackingRepositoryProvider);
  }

  public static PricingRepository providesPricingRepository(RepositoryModule instance, ClientParamsRepository clientParamsRepository, TrackingRepository trackingRepository) {
    // Non-null results pass through unchanged. A null from the module method raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPricingRepository(clientParamsRepository, trackingRepository));
  }
}
