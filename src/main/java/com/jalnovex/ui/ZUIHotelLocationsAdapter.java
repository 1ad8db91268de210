/*
 * Supplies hotel location suggestions through a custom Filter. performFiltering, which Android
 * runs on a worker thread, queries ZSearchLocation once the text reaches three characters, and
 * publishResults on the UI thread replaces the adapter's contents. An empty answer becomes a
 * single "no results" entry and a null answer a single "no network" entry, so a long enough query
 * never shows a silent empty list.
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

/**
 * Adapter providing the ZLocation suggestions for hotels.
 * <p>
 * Suggestions are produced by a custom {@link Filter}.
 */
public class ZUIHotelLocationsAdapter extends ArrayAdapter<ZLocation> {

	private final Context mContext;
	private ZSearchLocation mSearchLocation;

	private Filter mFilter;

	public ZUIHotelLocationsAdapter(Context context, int resource, ZSearchLocation mSearchLocation) {
		super(context, resource);

		this.mContext = context;

		final ZUIHotelLocationsAdapter adapter = this;

		mFilter = new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence text) {
				List<ZLocation> mItems = new ArrayList<ZLocation>();
				FilterResults filterResults = new FilterResults();

				// Null or shorter text returns an empty FilterResults with count 0; for example,
				// "Ro" clears the list.
				if (text != null && text.length() >= 3) {

					List<ZLocation> results = mSearchLocation.getLocationsListForHotels(text.toString());
					if (results == null || results.size() == 0) {
						// A null list chooses the no-network message instead of the no-results
						// one.
						int resultItemTitle = R.string.locations_search_no_results;
						if(results == null) {
							resultItemTitle = R.string.general_no_network_alert_short;
						}
						
						// Set the first result to a message
						ZLocation result = new ZLocation(
								context.getString(resultItemTitle), null);

						mItems.add(result);
					} else {
						// Assign the data to the FilterResults
						mItems = results;
					}

					filterResults.values = mItems;
					filterResults.count = mItems.size();
				}
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence text, FilterResults results) {
				adapter.clear();
				// A count of 0 only comes from null or too-short text; the list is then cleared
				// and invalidated rather than refreshed.
				if (results.count == 0) {
					notifyDataSetInvalidated();
				} else {
					adapter.addAll((ArrayList<ZLocation>) results.values);
					notifyDataSetChanged();
				}
			}

		};

	}

	@Override
	public Filter getFilter() {
		return mFilter;
	}
}
