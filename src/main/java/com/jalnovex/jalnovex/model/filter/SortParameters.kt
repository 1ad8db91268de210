package com.jalnovex.jalnovex.model.filter

/** The server's sort criterion for a search and the criteria it can be sorted by; SCORE only when the configuration enables it. */
class SortParameters(val sortingCriteria: SortingCriteria, val criterias: List<SortingCriteria>) {

    fun getAvailableCriterias(scoreEnabled: Boolean): List<SortingCriteria> =
        criterias.filter { scoreEnabled || it != SortingCriteria.SCORE }

    fun getDefaultCriteria(scoreEnabled: Boolean): SortingCriteria =
        if (!scoreEnabled && sortingCriteria == SortingCriteria.SCORE) SortingCriteria.PRICE else sortingCriteria
}
