/*
 * Supplies flight location suggestions to an autocomplete view. The filter runs off the UI thread,
 * asks ZSearchLocation for locations matching the typed text once it has at least three
 * characters, and publishResults, on the UI thread, replaces the adapter's contents with them.
 * When the lookup gives null or an empty list, one placeholder location holding a message is shown
 * instead. Shorter input yields no results and empties the list.
 */
package com.jalnovex.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.jalnovex.core.configurations.ZLocation;
import com.jalnovex.core.configurations.ZSearchLocation;
import com.jalnovex.jalnovex.R;

import java.util.ArrayList;
import java.util.List;

public class ZUIFlightLocationsAdapter extends ArrayAdapter<ZLocation>
{
    private final Context mContext;

    private Filter mFilter;

    private ZSearchLocation mSearchLocation;

    public ZUIFlightLocationsAdapter(final Context context, final int textViewResourceId, ZSearchLocation sl)
    {
        super(context, textViewResourceId);
        mContext = context;
        mSearchLocation = sl;
        final ZUIFlightLocationsAdapter thisAdapter = this;
        mFilter = new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                List<ZLocation> filteredList = new ArrayList<>();
                FilterResults result = new Filter.FilterResults();
                // With fewer than three characters the result keeps its default zero count, which
                // clears the suggestions.
                if (constraint != null && constraint.length() >= 3)
                {
                    List<ZLocation> lst = mSearchLocation.getLocationsListForFlights(constraint.toString());
                    if (lst != null && lst.size() != 0)
                    {
                        filteredList = lst;
                    }
                    else
                    {
                        int text;

                        // A null list is treated as a network failure, an empty list as no
                        // matches.
                        if (lst == null)
                            text = R.string.general_no_network_alert_short;
                        else
                            text = R.string.locations_search_no_results;

                        // The placeholder is a location whose text is the message and whose second
                        // value is null, so it shows in the list like a normal entry.
                        filteredList.add(new ZLocation(context.getString(text), null));
                    }
                    result.values = filteredList;
                    result.count = filteredList.size();
                }

                return result;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                thisAdapter.clear();

                // Zero results invalidate the list so the dropdown shows nothing; otherwise the
                // new items are added and the view is refreshed.
                if (results.count == 0)
                {
                    notifyDataSetInvalidated();
                }
                else
                {
                    thisAdapter.addAll((ArrayList<ZLocation>) results.values);
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public Filter getFilter()
    {
        return mFilter;
    }

}
