/*
 * Feeds an expandable filter list where each group is a section heading given by a string resource
 * id, and its rows are Filter items looked up in a map under that same id. Checkbox filters become
 * checkbox rows, while those not marked expanded get an empty placeholder layout. Toggling a
 * checkbox writes the state back to the filter model, calls an optional listener and sends a tap
 * tracking event. Toggling a transport checkbox also recomputes the shared show-more checkbox,
 * remembered from the last time such a row was bound, and then refreshes the whole list.
 */
package com.jalnovex.jalnovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.filter.CheckboxFilter;
import com.jalnovex.jalnovex.model.filter.CheckboxType;
import com.jalnovex.jalnovex.model.filter.Filter;
import com.jalnovex.jalnovex.tracking.event.google.all.FiltersEvent;
import com.jalnovex.jalnovex.ui.base.CustomCheckbox;
import com.jalnovex.jalnovex.utils.callback.OnCheckboxChangeListener;
import com.meta.analytics.model.ScreenType;
import com.meta.analytics.repository.TrackingRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterChildAdapter extends BaseExpandableListAdapter {
    /**
     * Section headings as string resource ids; their order sets group order and each id is also
     * the key into dataSource.
     */
    private final List<Integer> titles;
    /**
     * Row items per section, keyed by heading id; a heading with no entry counts as having zero
     * rows.
     */
    private final HashMap<Integer, List<?>> dataSource;
    private OnCheckboxChangeListener onCheckboxChangeListener;
    /**
     * Show-more filter seen most recently while binding rows; stays null until getChildView meets
     * one, and updateShowMoreCheckbox leaves it alone while null.
     */
    private CheckboxFilter showMoreCheckbox;
    private final TrackingRepository trackingRepository;

    FilterChildAdapter(List<Integer> headers, HashMap<Integer, List<?>> childrenItems, TrackingRepository trackingRepository) {
        this.titles = headers;
        this.dataSource = childrenItems;
        this.trackingRepository = trackingRepository;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<?> list = dataSource.get(titles.get(groupPosition));
        return list == null ? 0 : list.size();
    }

    @Override
    public Integer getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public List<?> getChild(int groupPosition, int childPosition) {
        Integer title = titles.get(groupPosition);
        return dataSource.get(title);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they shift when items move, which is why hasStableIds
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String title = parent.getContext().getString(titles.get(groupPosition));
        View rowView = convertView;
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // A heading whose resource id is the general empty string gets a blank layout instead
            // of a titled header row.
            if (titles.get(groupPosition).equals(R.string.general_empty_string)) {
                return inflater.inflate(R.layout.filter_empty_child_item, parent, false);
            }
            // A new header view is inflated on each call rather than reusing convertView.
            rowView = inflater.inflate(R.layout.filter_child_item, parent, false);
            rowView.setBackgroundColor(ContextCompat.getColor(rowView.getContext(), R.color.filter_section_color));
            rowView.setPadding(45, 0, 0, 0);
            TextView parentTitle = rowView.findViewById(R.id.parent_title);
            parentTitle.setTextColor(ContextCompat.getColor(rowView.getContext(), R.color.filter_section_text_color));
            parentTitle.setText(title);
            if (titles.get(groupPosition).equals(R.string.general_empty_string)) {
                rowView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            }
        }
        return rowView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View rowView, ViewGroup parent) {
        int title = getGroup(groupPosition);
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        List<?> children = dataSource.get(title);
        if (inflater != null && children != null && children.size() != 0) {
            // Every entry in a section's list is expected to be a Filter; any other type fails
            // this cast.
            Filter filter = (Filter) children.get(childPosition);
            if (filter == null) return rowView;
            if (filter instanceof CheckboxFilter) {
                CheckboxFilter checkbox = (CheckboxFilter) filter;
                // Collapsed checkbox filters render as an empty placeholder, but a collapsed
                // show-more filter is still recorded so a later transport toggle can expand it.
                if (!checkbox.isExpanded()) {
                    if (checkbox.getCheckboxType() == CheckboxType.TRANSPORTS_SHOW_MORE) {
                        showMoreCheckbox = checkbox;
                    }
                    return inflater.inflate(R.layout.filter_empty_child_item, parent, false);
                }
                rowView = inflater.inflate(R.layout.checkbox_item, parent, false);
                rowView.setBackgroundColor(ContextCompat.getColor(rowView.getContext(),
                        R.color.filter_background_color));

                rowView.setPadding(45, 0, 0, 0);

                // Type 11 is the "show more results" checkbox
                if (checkbox.getCheckboxType() == CheckboxType.TRANSPORTS_SHOW_MORE) {
                    showMoreCheckbox = checkbox;
                    // The show-more row sits flush left, while other checkbox rows keep the
                    // 45-pixel indent.
                    rowView.setPadding(0, 0, 0, 0);
                } else {
                    rowView.setPadding(45, 0, 0, 0);
                }

                CustomCheckbox optionCheckbox = rowView.findViewById(R.id.checkbox_title);
                // The checked state is applied before the listener is attached, so binding a row
                // fires no change callback, tracking event or show-more recompute.
                optionCheckbox.setChecked(checkbox.isOptionSelected());
                int type = checkbox.getCheckboxType();
                // Type 2 is the "same airport" checkbox, type 11 the "show more results" checkbox
                optionCheckbox.setText(type == 2 ? parent.getResources().getString(R.string.flight_filter_out_back_same_airport) :
                        type == CheckboxType.TRANSPORTS_SHOW_MORE ? parent.getResources().getString(R.string.flight_filter_show_more_results) :
                                checkbox.getOptionName(parent.getContext()));

                optionCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    checkbox.setChecked(isChecked);
                    // Type 10 is a transport checkbox
                    if (checkbox.getCheckboxType() == CheckboxType.TRANSPORTS) {
                        // Recomputes show-more from every row in this same section, all treated as
                        // Filters.
                        updateShowMoreCheckbox((List<Filter>) dataSource.get(title));
                    }
                    if (onCheckboxChangeListener != null) {
                        onCheckboxChangeListener.onCheckboxChanged();
                    }
                    // Each tap is tracked under the filter's type name on the flight filters
                    // screen.
                    FiltersEvent event = new FiltersEvent("tap", filter.getFilterTypeName());
                    trackingRepository.dispatchEvent(event, ScreenType.APP_FLIGHTS_FILTERS);
                });
            }
            if (rowView.getContext() != null && dataSource != null) {
                // The last row of the last group gets the bottom shape; the test uses the map
                // size, so it matches the final heading when headings and map keys correspond one
                // to one.
                if (groupPosition == dataSource.size() - 1 && childPosition == children.size() - 1) {
                    rowView.setBackground(ContextCompat.getDrawable(rowView.getContext(), R.drawable.filter_children_bottom_shape));
                } else {
                    rowView.setBackground(null);
                    rowView.setBackgroundColor(ContextCompat.getColor(rowView.getContext(),
                            R.color.filter_background_color));

                }
            }
        }
        return rowView;
    }

    /**
     * Worked cases by selected ids: flight and bus gives hasTransportsDeselected true, so
     * show-more is unchecked and expanded; flight alone gives unchecked and collapsed; bus alone,
     * or nothing selected, gives checked and collapsed.
     */
    private void updateShowMoreCheckbox(List<Filter> filterList) {
        ArrayList<String> selectedTransports = getCheckedTransports(filterList);
        boolean hasTransportsDeselected = selectedTransports.size() > 1 && selectedTransports.contains("flight");
        if (showMoreCheckbox != null) {
            showMoreCheckbox.setChecked(!hasTransportsDeselected && !selectedTransports.contains("flight"));
            showMoreCheckbox.setExpanded(hasTransportsDeselected);
        }
        // The refresh makes every row rebind, so the show-more row switches between placeholder
        // and checkbox according to its new expanded flag.
        notifyDataSetChanged();
    }

    private ArrayList<String> getCheckedTransports(List<Filter> filterList) {
        // Gathers the ids of selected checkbox filters in list order, skipping other filter kinds.
        ArrayList<String> checkedTransports = new ArrayList<>();
        for (Filter f : filterList) {
            if (f instanceof CheckboxFilter && ((CheckboxFilter) f).isOptionSelected()) {
                checkedTransports.add(((CheckboxFilter) f).getId());
            }
        }
        return checkedTransports;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows take no list selection; input reaches the model only through each row's checkbox
        // listener.
        return false;
    }

    /**
     * The listener is optional, since the change handler checks it for null before calling it.
     */
    void setOnCheckboxChangeListener(OnCheckboxChangeListener onCheckboxChangeListener) {
        this.onCheckboxChangeListener = onCheckboxChangeListener;
    }
}
