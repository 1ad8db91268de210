/*
 * Turns a JSON payload of price items into PriceTile objects ready for display, all during
 * construction. bindDataContent reads the payload as a map and pulls out the items list and two
 * row settings. It then builds a tile per item with its route, dates, partner and price.
 * processTileInfo formats each tile's date texts with the given pattern and the default locale.
 * Every tile goes into a full list, but only the first maxItemsPerRow also go into the short list
 * that getAllTiles returns. updateWithCurrentSearch can later build one more tile for the search
 * in progress, kept apart from both lists.
 */
package com.jalnovex.jalnovex.model.pricenavigator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.jalnovex.jalnovex.model.searches.common.Location;
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceNavigator {

    private final List<PriceTile> priceTilesList = new ArrayList<>();
    /**
     * Holds the first maxItemsPerRow tiles in input order; this is the list callers get from
     * getAllTiles.
     */
    private final List<PriceTile> shortPriceTilesList = new ArrayList<>();
    private PriceTile currentSearchPriceTile;
    private final String datePattern;
    private boolean showTilde;
    private Float bestDealPrice = 0f;
    private int rowPosition;
    private int maxItemsPerRow;
    private int type;


    /**
     * datePattern and showTilde must be assigned before bindDataContent runs, since
     * processTileInfo and each tile read them.
     */
    public PriceNavigator(final JsonNode dataContent, final String datePattern, final boolean showTilde) {
        this.datePattern = datePattern;
        this.showTilde = showTilde;
        bindDataContent(dataContent);
    }

    private void bindDataContent(final JsonNode dataContent) {
        try {
            ObjectMapper om = new ObjectMapper();
            ObjectReader dataTypeRef = om.readerFor(new TypeReference<HashMap<String, JsonNode>>() {
            });
            // Reads the payload into a string-keyed map; a null result leaves both lists empty and
            // the row settings at zero.
            Map<String, JsonNode> dataMap = dataTypeRef.readValue(dataContent);

            if (dataMap == null) {
                return;
            }

            ObjectReader itemsTypeRef = om.readerFor(new TypeReference<ArrayList<HashMap<String, Object>>>() {
            });
            ObjectReader intTypeRef = om.readerFor(new TypeReference<Integer>() {
            });

            // items, row_position and max_items_per_row are read as a list of maps and two
            // integers; a Jackson read error lands in the IOException handler below.
            List<HashMap<String, Object>> list = itemsTypeRef.readValue(dataMap.get("items"));
            rowPosition = intTypeRef.readValue(dataMap.get("row_position"));
            maxItemsPerRow = intTypeRef.readValue(dataMap.get("max_items_per_row"));


            int i = 0;
            for (HashMap<String, Object> price : list) {
                // Each date text gets a midnight time appended before CommonDateUtils parses it;
                // inboundDate is optional, and without it the tile is one-way with a null return
                // date.
                DateTime dateSearch = CommonDateUtils.getDate(price.get("dateSearch") + " 00:00:00");
                DateTime departureDate = CommonDateUtils.getDate(price.get("outboundDate") + " 00:00:00");
                DateTime returnDate = null;
                if (price.get("inboundDate") != null) {
                    returnDate = CommonDateUtils.getDate(price.get("inboundDate") + " 00:00:00");
                }

                String bestPartner = (String) price.get("bestPartner");
                Number priceNumber = (Number) price.get("price");

                PriceTile pt = new PriceTile();
                pt.setDepartureDate(departureDate);
                pt.setReturnDate(returnDate);

                Location fromLocation = new Location();
                LinkedHashMap<String, String> fromCodes = (LinkedHashMap<String, String>) price.get("from");
                // A missing from or to map ends the whole binding at this item; tiles added before
                // it stay in the lists.
                if (fromCodes == null) {
                    return;
                }
                fromLocation.setName(fromCodes.get("name"));
                fromLocation.setCode(fromCodes.get("code"));
                fromLocation.setTimezone(fromCodes.get("timezone"));

                pt.setFromLocation(fromLocation);

                Location toLocation = new Location();
                LinkedHashMap<String, String> toCodes = (LinkedHashMap<String, String>) price.get("to");
                if (toCodes == null) {
                    return;
                }
                toLocation.setName(toCodes.get("name"));
                toLocation.setCode(toCodes.get("code"));
                toLocation.setTimezone(toCodes.get("timezone"));
                pt.setToLocation(toLocation);

                pt.setDateSearch(dateSearch);
                pt.setBestPartner(bestPartner);
                pt.setShowTilde(showTilde);
                pt.setPrice(priceNumber);
                pt = processTileInfo(pt);

                priceTilesList.add(pt);

                // i counts items in input order, so with maxItemsPerRow 3 and five items the short
                // list gets items 0 to 2 and the full list gets all five.
                if (i < maxItemsPerRow) {
                    shortPriceTilesList.add(pt);
                }


                // Reassigned on each pass to the first tile's price, so after the loop it holds
                // the price of the first item.
                bestDealPrice = priceTilesList.size() > 0 ? priceTilesList.get(0).getPrice() : 0f;

                i++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private PriceTile processTileInfo(final PriceTile priceTile) {

        SimpleDateFormat dfDate = new SimpleDateFormat(this.datePattern, Locale.getDefault());
        // The short format swaps a four-letter month for the three-letter form, so a pattern of "d
        // MMMM" becomes "d MMM".
        SimpleDateFormat dfShortDate = new SimpleDateFormat(this.datePattern.replace("MMMM", "MMM"), Locale.getDefault());

        String fullOutDate = dfDate.format(priceTile.getDepartureDate().toDate());
        // A one-way tile formats the departure date in place of the return date; these in-date
        // texts are only appended below when a return date exists.
        String fullInDate = dfDate.format(priceTile.getReturnDate() != null ? priceTile.getReturnDate().toDate() : priceTile.getDepartureDate().toDate());

        String shortOutDate = dfShortDate.format(priceTile.getDepartureDate().toDate());
        String shortInDate = dfShortDate.format(priceTile.getReturnDate() != null ? priceTile.getReturnDate().toDate() : priceTile.getDepartureDate().toDate());

        String outDay = String.valueOf(priceTile.getDepartureDate().dayOfWeek().getAsShortText(Locale.getDefault()));
        String inDay = String.valueOf(priceTile.getReturnDate() != null ? priceTile.getReturnDate().dayOfWeek().getAsShortText(Locale.getDefault()) : priceTile.getDepartureDate().dayOfWeek().getAsShortText(Locale.getDefault()));

        String interval = fullOutDate;
        String shortInterval = shortOutDate;
        String outInInterval = outDay;

        // For a round trip each text becomes "out - in" and nights is set from the day interval
        // between the two dates; one-way tiles keep nights at its default of 0.
        if (priceTile.getReturnDate() != null) {
            interval += " - " + fullInDate;
            shortInterval += " - " + shortInDate;
            outInInterval += " - " + inDay;

            priceTile.setNights(CommonDateUtils.getDayInterval(priceTile.getDepartureDate(), priceTile.getReturnDate()));
        }

        priceTile.setInterval(interval);
        priceTile.setDayInterval(outInInterval);

        priceTile.setShowTilde(this.showTilde);
        priceTile.setFromLocation(priceTile.getFromLocation());
        priceTile.setToLocation(priceTile.getToLocation());
        priceTile.setShortDateInterval(shortInterval);

        return priceTile;
    }

    /**
     * Builds a separate tile for the search in progress from date strings in the same form the
     * payload uses; toDate is always passed as the return date.
     */
    public void updateWithCurrentSearch(final String fromDate, final String toDate, final Location fromLocation,
                                        final Location toLocation) {
        currentSearchPriceTile = new PriceTile();
        currentSearchPriceTile.setDepartureDate(CommonDateUtils.getDate(fromDate + " 00:00:00"));
        currentSearchPriceTile.setReturnDate(CommonDateUtils.getDate(toDate + " 00:00:00"));
        currentSearchPriceTile.setFromLocation(fromLocation);
        currentSearchPriceTile.setToLocation(toLocation);

        // The returned tile is ignored because processTileInfo fills in the same object it is
        // given.
        processTileInfo(currentSearchPriceTile);
    }

    public List<PriceTile> getAllTiles() {
        // Returns the short list, not the full one, so callers see at most maxItemsPerRow tiles.
        return shortPriceTilesList;
    }

    public int getRowPosition() {
        return rowPosition;
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PriceNavigator{" +
                "priceTilesList=" + priceTilesList +
                ", shortPriceTilesList=" + shortPriceTilesList +
                ", currentSearchPriceTile=" + currentSearchPriceTile +
                ", datePattern='" + datePattern + '\'' +
                ", showTilde=" + showTilde +
                ", bestDealPrice=" + bestDealPrice +
                ", rowPosition=" + rowPosition +
                ", maxItemsPerRow=" + maxItemsPerRow +
                ", type=" + type +
                '}';
    }
}
