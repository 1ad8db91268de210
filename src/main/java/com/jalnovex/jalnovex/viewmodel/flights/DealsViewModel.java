/*
 * Serves price-navigator data to the deals screen by passing a type code straight to the injected
 * PriceNavigatorRepository, keeping no state of its own.
 */
package com.jalnovex.jalnovex.viewmodel.flights;

import androidx.lifecycle.ViewModel;

import com.jalnovex.jalnovex.model.pricenavigator.PriceNavigator;
import com.jalnovex.jalnovex.repository.results.flights.PriceNavigatorRepository;

import javax.inject.Inject;

public class DealsViewModel extends ViewModel {

    private final PriceNavigatorRepository priceNavigatorRepository;

    @Inject DealsViewModel(PriceNavigatorRepository priceNavigatorRepository) {
        this.priceNavigatorRepository = priceNavigatorRepository;
    }

    /**
     * Returns whatever the repository holds for the type, with no caching or null check here.
     */
    public PriceNavigator getPriceNavigatorByType(int type) {
        return priceNavigatorRepository.getPriceNavigatorByType(type);
    }
}
