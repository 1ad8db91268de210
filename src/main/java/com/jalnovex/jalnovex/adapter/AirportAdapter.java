/*
 * Shows airport search data as one RecyclerView list in which String entries are section headers
 * and Location entries are airport rows, with the row type chosen by an instanceof check. Three
 * update methods each refill their own section list, title first and then the locations, and all
 * of them lead into reloadData. reloadData rebuilds the shown list either from the search results
 * alone or from recents followed by nearby. The searched text, kept as shared state, drives the
 * highlighting in every bound row, and stable ids come from location codes and header titles.
 */
package com.jalnovex.jalnovex.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.AirportItemBinding;
import com.jalnovex.jalnovex.databinding.PlainSectionHeaderBinding;
import com.jalnovex.jalnovex.model.searches.common.Location;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;
import com.jalnovex.jalnovex.utils.extensions.StringKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class AirportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SECTION_VIEW = 0;
    private static final int CONTENT_VIEW = 1;
    private final RecyclerViewClickListener itemClickListener;
    /**
     * Each section list holds its title String at index 0, followed by its locations, so a size of
     * 1 means the section has no rows.
     */
    private final List<Object> nearbyDataSource = new ArrayList<>();
    private final List<Object> recentsDataSource = new ArrayList<>();
    private final List<Object> resultsDataSource = new ArrayList<>();
    /**
     * The list actually shown; every reloadData call clears it and refills it from the section
     * lists.
     */
    private final List<Object> dataSource = new ArrayList<>();
    /**
     * Backed by an IdentityHashMap, so membership is by object instance, not equals: the same
     * Location bound again is not parsed again once its name holds resolved text, while a distinct
     * but equal Location is still resolved.
     */
    private final Set<Location> resolvedErrorRows = Collections.newSetFromMap(new IdentityHashMap<>());
    private String searchedString = null;
    /**
     * True while search results are shown, and set by reloadData; while it is true, nearby updates
     * are stored but not displayed.
     */
    private boolean showSuggesterList = false;

    public AirportAdapter(RecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        if (dataSource.get(position) instanceof String) {
            return SECTION_VIEW;
        } else {
            return CONTENT_VIEW;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        int type = getItemViewType(position);
        if (type == SECTION_VIEW) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            String section = (String) dataSource.get(position);
            sectionViewHolder.sectionHeaderBinding.sectionHeaderTitle.setText(section.toUpperCase());
        } else {
            AirportViewHolder airportViewHolder = (AirportViewHolder) holder;
            Location airport = (Location) dataSource.get(position);
            // Rows with code "ERROR" carry string resource ids as decimal text in name and country
            // name. These are resolved here and written back into the Location. If parsing or
            // lookup throws, both fields become empty and the exception is reported to
            // Crashlytics. Each such Location is resolved only once.
            if (airport.getCode().equals("ERROR") && resolvedErrorRows.add(airport)) {
                try {
                    int stringNameRes = Integer.parseInt(airport.getName());
                    int stringCountryNameRes = Integer.parseInt(airport.getCountryName());
                    airport.setName(airportViewHolder.context.getResources().getString(stringNameRes));
                    airport.setCountryName(airportViewHolder.context.getResources().getString(stringCountryNameRes));
                } catch (Exception e) {
                    airport.setName("");
                    airport.setCountryName("");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            airportViewHolder.binding.setLocation(airport);
            airportViewHolder.binding.setDistance(airport.getFormattedDistance());
            // The listener reports the position captured at bind time; every data change goes
            // through notifyDataSetChanged, which rebinds the rows.
            airportViewHolder.binding.airportItemContainer.setOnClickListener(v -> itemClickListener.recyclerViewListClicked(v, position));

            int resultColor = ContextCompat.getColor(airportViewHolder.context, R.color.highlight);
            // Matched parts of the text get the highlight color and the rest get the main text
            // color.
            Integer mainTextColor = airportViewHolder.context.getResources().getColor(R.color.main_text_color);
            String distance = airport.getFormattedDistance();

            // Error rows show no code, so the ERROR marker is neither displayed nor matched
            // against the searched text.
            String code = airport.getCode().equals("ERROR") ? "" : airport.getCode();
            SpannableString codeToHighlight = StringKt.highlight(code, searchedString, resultColor, mainTextColor);
            SpannableString nameToHighlight = StringKt.highlight(airport.getName(), searchedString, resultColor, mainTextColor);
            // The formatted distance is appended directly after the country name, and the
            // highlight runs over the joined text.
            SpannableString tcnameToHighlight = StringKt.highlight(airport.getCountryName() + distance, searchedString, resultColor, mainTextColor);

            airportViewHolder.binding.airportIata.setText(codeToHighlight);
            airportViewHolder.binding.airportLabel.setText(nameToHighlight);
            airportViewHolder.binding.airportDetailLabel.setText(tcnameToHighlight);
        }
    }

    public void updateNearbyDataSource(List<Location> nearbyDataSource, String nearbyTitle, String searchedString) {
        this.nearbyDataSource.clear();
        // The title goes in first even when the list is empty, so the size check in reloadData
        // skips a section that holds only its title.
        this.nearbyDataSource.add(nearbyTitle);
        this.nearbyDataSource.addAll(nearbyDataSource);
        // A late answer leaves the typed results shown; the next recents show it.
        if (showSuggesterList) return;
        // The searched text is taken only when the nearby list will actually be shown, which keeps
        // the highlighting in line with the results on screen.
        this.searchedString = searchedString;
        reloadData(false);
    }

    public void updateRecentsDataSource(List<Location> recentsDataSource, String recentTitle, String searchedString) {
        // Recents always switch back to the default view, which also brings in any nearby data
        // stored while results were shown.
        this.searchedString = searchedString;
        this.recentsDataSource.clear();
        this.recentsDataSource.add(recentTitle);
        this.recentsDataSource.addAll(recentsDataSource);
        reloadData(false);
    }

    public void updateResultsDataSource(List<Location> resultsDataSource, String resultsTitle, String searchedString) {
        this.searchedString = searchedString;
        this.resultsDataSource.clear();
        this.resultsDataSource.add(resultsTitle);
        this.resultsDataSource.addAll(resultsDataSource);
        // Passing true shows the results alone, replacing recents and nearby until the next
        // recents update.
        reloadData(true);
    }

    private void reloadData(boolean showSuggesterList) {
        this.showSuggesterList = showSuggesterList;
        dataSource.clear();

        if (showSuggesterList) {
            dataSource.addAll(resultsDataSource);
        } else {
            // A section is added only when it has at least one location: recents holding only the
            // title has size 1 and is skipped, while title, A, B has size 3 and is shown with its
            // header.
            if (recentsDataSource.size() > 1) {
                dataSource.addAll(recentsDataSource);
            }
            if (nearbyDataSource.size() > 1) {
                dataSource.addAll(nearbyDataSource);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        Object dataSourceItemAtIndex = dataSource.get(position);
        if (dataSourceItemAtIndex instanceof Location) {
            // Ids come from the hash of the location code. Headers use the hash of their title,
            // shifted outside the int range.
            return ((Location) dataSourceItemAtIndex).getCode().hashCode();
        } else {
            // Example: a header whose title hashes to -5 gets 4294967291, while location ids stay
            // within the int range, so header and row ids never collide; two locations with the
            // same code share one id.
            return (1L << 32) + dataSourceItemAtIndex.hashCode();
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        final PlainSectionHeaderBinding sectionHeaderBinding;

        SectionViewHolder(PlainSectionHeaderBinding binding) {
            super(binding.getRoot());
            sectionHeaderBinding = binding;
        }
    }

    static class AirportViewHolder extends RecyclerView.ViewHolder {
        final AirportItemBinding binding;
        final Context context;

        AirportViewHolder(AirportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_VIEW) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            PlainSectionHeaderBinding airportSectionItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.plain_section_header, parent, false);
            return new SectionViewHolder(airportSectionItemBinding);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            AirportItemBinding airportItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.airport_item, parent, false);
            return new AirportViewHolder(airportItemBinding);
        }
    }
}
