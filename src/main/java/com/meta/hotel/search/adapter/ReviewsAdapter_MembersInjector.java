/*
 * Supplies a ReviewsAdapter with its localisation repository. It stores a provider when created,
 * and on each injectMembers call it takes one repository from it and writes it into the adapter.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class ReviewsAdapter_MembersInjector implements MembersInjector<ReviewsAdapter> {
  /**
   * Not queried at construction. The only get call is in injectMembers.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public ReviewsAdapter_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<ReviewsAdapter> create(Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new ReviewsAdapter_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewsAdapter instance) {
    // If the provider throws, nothing is written and the exception reaches the caller.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.ReviewsAdapter.localisationRepository")
  public static void injectLocalisationRepository(ReviewsAdapter instance, LocalisationRepository localisationRepository) {
    // Direct field assignment, so the adapter's field must be visible from this package.
    instance.localisationRepository = localisationRepository;
  }
}
