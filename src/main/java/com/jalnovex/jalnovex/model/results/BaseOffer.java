package com.jalnovex.jalnovex.model.results;

/**
 * An offer of a partner as the offer lists show it, for flights and for cars.
 */
public interface BaseOffer {

    String getDeeplink();

    String getPartnerId();

    Double getPrice();

    String getPartnerName();

    String getFormattedPrice();

    String getFormattedUnitaryPrice();

    int getAbsoluteIndex();

    Boolean hasCug();

    /**
     * Whether the offer at this position is priced like the pinned closed-user-group price.
     */
    Boolean hasSimilarCug(int position, double pinnedPrice);

    String getTitle();

    String getSubtitle();

    Boolean getShouldShowSubtitle();
}
