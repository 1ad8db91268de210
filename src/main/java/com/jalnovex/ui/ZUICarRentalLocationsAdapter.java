package com.jalnovex.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.jalnovex.core.configurations.ZLocation;
import com.jalnovex.core.configurations.ZSearchLocation;
import com.jalnovex.jalnovex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of locations adapter used in the car rental service.
 * Shows a single message entry when there is no network connection or no result.
 */
public class ZUICarRentalLocationsAdapter extends ArrayAdapter<ZLocation> {

    /** The context the adapter is running in. */
    private final Context mContext;

    /** The search engine providing location information. */
    private ZSearchLocation mSearchLocation;

    /** The custom filter converts text input into result list. */
    private Filter mFilter;

    /**
     * Creates a locations adapter backed by the given search engine.
     *
     * @param context the activity context of the adapter
     * @param textViewResourceId the id of the resource list
     * @param searchLocation the search engine to be used for car rentals
     */
    public ZUICarRentalLocationsAdapter(final Context context, int textViewResourceId,
            final ZSearchLocation searchLocation) {
        // The list starts empty and is filled only by mFilter.
        super(context, textViewResourceId);
        mContext = context;
        // Inside the anonymous Filter, "this" would be the filter, so the adapter is captured
        // here.
        final ArrayAdapter adapter = this;
        mFilter = new Filter() {
            /**
             * Publish the filtered list to the adapter.
             */
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This runs on the UI thread. Zero results, including queries shorter than 3
                // characters, clear the list and invalidate it.
                adapter.clear();
                if (results.count == 0) {
                    notifyDataSetInvalidated();
                } else {
                    adapter.addAll((ArrayList<ZLocation>) results.values);
                    notifyDataSetChanged();
                }
            }

            /**
             * Filter search engine result for this adapter.
             */
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // This runs on the filter's worker thread, so the blocking search call is made
                // here. Queries under 3 characters return empty results without searching.
                List<ZLocation> locationsResultList = new ArrayList<ZLocation>();
                FilterResults filterResults = new FilterResults();
                if (constraint != null && constraint.length() >= 3) {
                    List<ZLocation> searchResponse = searchLocation.getLocationsListForCars(constraint.toString());
                    if (searchResponse != null && searchResponse.size() != 0) {
                        locationsResultList = searchResponse;
                    } else {
                        // A null response is treated as no network, and an empty list as no
                        // matches. Either way one message row without an id is shown instead of
                        // locations.
                        int messageID = (searchResponse == null)
                                ? R.string.general_no_network_alert_short
                                : R.string.locations_search_no_results;
                        String message = context.getString(messageID);
                        locationsResultList.add(new ZLocation(message, null));
                    }
                    filterResults.values = locationsResultList;
                    filterResults.count = locationsResultList.size();
                }
                return filterResults;
            }
        };
    }

    /**
     * Obtain the custom filter for this adapter.
     */
    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
