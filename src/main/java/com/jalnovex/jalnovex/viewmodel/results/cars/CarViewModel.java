package com.jalnovex.jalnovex.viewmodel.results.cars;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalnovex.jalnovex.cache.ResultsCache;
import com.jalnovex.jalnovex.model.results.cars.Rental;
import com.jalnovex.jalnovex.model.searches.cars.CarSearch;
import com.jalnovex.jalnovex.model.stateful.results.StatefulResults;
import com.jalnovex.jalnovex.repository.results.cars.CarRepository;

import java.util.List;

/**
 * Car results screen data: the rentals of a search as they arrive, the rentals left by the
 * filters, and clearing the search held in memory when the screen goes.
 */
public class CarViewModel extends ViewModel {

    private final CarRepository carRepository;
    private final ResultsCache resultsCache;

    public CarViewModel(CarRepository carRepository, ResultsCache resultsCache) {
        this.carRepository = carRepository;
        this.resultsCache = resultsCache;
    }

    public LiveData<StatefulResults<Rental>> getRentals(CarSearch carSearch) {
        return carRepository.getRentals(carSearch);
    }

    public List<Rental> getFilteredResults() {
        return resultsCache.getFilteredRentals();
    }

    public void clearCachedResults() {
        carRepository.clearCachedResults();
    }
}
