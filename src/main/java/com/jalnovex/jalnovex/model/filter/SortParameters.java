package com.jalnovex.jalnovex.model.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The sort the results came with and the criteria they can be sorted by. Sorting by score
 * ("recommended") is offered only when the configuration enables it.
 */
public class SortParameters implements Serializable {

    private final SortingCriteria appliedCriteria;
    private final List<SortingCriteria> criterias;

    public SortParameters(SortingCriteria appliedCriteria, List<SortingCriteria> criterias) {
        this.appliedCriteria = appliedCriteria;
        this.criterias = criterias != null ? criterias : new ArrayList<>();
    }

    public List<SortingCriteria> getAvailableCriterias(boolean scoreEnabled) {
        List<SortingCriteria> available = new ArrayList<>();
        for (SortingCriteria criteria : criterias) {
            if (criteria != SortingCriteria.SCORE || scoreEnabled) available.add(criteria);
        }
        return available;
    }

    public List<SortingCriteria> getAvailableSortingCriterias(boolean scoreEnabled) {
        return getAvailableCriterias(scoreEnabled);
    }

    /**
     * The applied sort when it is available, else price.
     */
    public SortingCriteria getDefaultCriteria(boolean scoreEnabled) {
        if (appliedCriteria != null && getAvailableCriterias(scoreEnabled).contains(appliedCriteria)) {
            return appliedCriteria;
        }
        return SortingCriteria.PRICE;
    }
}
