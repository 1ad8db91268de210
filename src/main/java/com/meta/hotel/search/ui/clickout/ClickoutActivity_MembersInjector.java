/*
 * Fills four fields of a ClickoutActivity: pricing, localisation, client-params and tracking
 * repositories. The constructor or create stores one Provider per field. Nothing is fetched until
 * injectMembers runs. It then calls each provider's get once and hands the result to the matching
 * static setter. The setters write straight into the activity's fields, so each of those fields
 * must be reachable from this package. Every field is injected each time injectMembers runs.
 */
package com.meta.hotel.search.ui.clickout;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;
import com.meta.hotel.search.repository.pricing.PricingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class ClickoutActivity_MembersInjector implements MembersInjector<ClickoutActivity> {
  /**
   * Queried once per injected activity. Whether activities share one repository depends on the
   * scope behind this provider.
   */
  private final Provider<PricingRepository> pricingRepositoryProvider;

  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  /**
   * Only this injector among the fragment and activity injectors shown here has a tracking
   * provider.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public ClickoutActivity_MembersInjector(Provider<PricingRepository> pricingRepositoryProvider,
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.pricingRepositoryProvider = pricingRepositoryProvider;
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<ClickoutActivity> create(
      Provider<PricingRepository> pricingRepositoryProvider,
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    // Same result as the constructor. The static form lets Dagger code build the injector without
    // naming the class's constructor.
    return new ClickoutActivity_MembersInjector(pricingRepositoryProvider, localisationRepositoryProvider, clientParamsRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(ClickoutActivity instance) {
    // Order here is pricing, localisation, client params, then tracking. An exception from one
    // provider leaves the fields after it unset on this instance.
    injectPricingRepository(instance, pricingRepositoryProvider.get());
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
    // Runs last, so by the time tracking is set, the other three repositories have already been
    // assigned.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  /**
   * The string names the activity field that this setter fills and serves as metadata for Dagger.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.clickout.ClickoutActivity.pricingRepository")
  public static void injectPricingRepository(ClickoutActivity instance,
      PricingRepository pricingRepository) {
    instance.pricingRepository = pricingRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.clickout.ClickoutActivity.localisationRepository")
  public static void injectLocalisationRepository(ClickoutActivity instance,
      LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.clickout.ClickoutActivity.clientParamsRepository")
  public static void injectClientParamsRepository(ClickoutActivity instance,
      ClientParamsRepository clientParamsRepository) {
    instance.clientParamsRepository = clientParamsRepository;
  }

  /**
   * A setter that assigns just this field and ignores the other three, so a single field can be
   * replaced on an existing instance.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.clickout.ClickoutActivity.trackingRepository")
  public static void injectTrackingRepository(ClickoutActivity instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
