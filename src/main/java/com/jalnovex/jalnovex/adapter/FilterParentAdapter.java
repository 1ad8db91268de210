/*
 * Backs a two-level expandable list of flight filters: each group is a string resource id from
 * `titles`, which is both the heading shown and the key into `dataSource`. Four titles (airport
 * choice, airports and others, departure days, transports) get a single child that is a whole
 * nested expandable list run by FilterChildAdapter. Every other group gets one row per Filter,
 * drawn as a header with all/none buttons, a checkbox or a range slider. User input is written
 * straight into those Filter objects; the registered checkbox or slider listener is then told and
 * a FiltersEvent goes to the tracking repository. `filtersApplied`, indexed like `titles`, only
 * picks the group header background, and updateData or updateFiltersApplied swap the shared state
 * and redraw.
 */
package com.jalnovex.jalnovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.model.filter.CheckboxFilter;
import com.jalnovex.jalnovex.model.filter.CheckboxType;
import com.jalnovex.jalnovex.model.filter.Filter;
import com.jalnovex.jalnovex.model.filter.HeaderSelector;
import com.jalnovex.jalnovex.model.filter.SliderFilter;
import com.jalnovex.jalnovex.model.filter.SliderTimeFilter;
import com.jalnovex.jalnovex.tracking.event.google.all.FiltersEvent;
import com.jalnovex.jalnovex.ui.base.CustomCheckbox;
import com.jalnovex.jalnovex.ui.base.NestedExpandableListView;
import com.jalnovex.jalnovex.utils.callback.OnCheckboxChangeListener;
import com.jalnovex.jalnovex.utils.callback.OnSliderChangeListener;
import com.jalnovex.jalnovex.utils.extensions.StringKt;
import com.meta.core.shared.GlideIntegerVersionSignature;
import com.meta.analytics.model.ScreenType;
import com.meta.analytics.repository.TrackingRepository;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterParentAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final TrackingRepository trackingRepository;
    /**
     * Group order; position i in this list is group i everywhere below, including in
     * filtersApplied.
     */
    private final List<Integer> titles;
    /**
     * For ordinary titles the list holds Filter objects; for the four nested titles it holds
     * sub-lists, which createSubLevel casts to List<?>.
     */
    private HashMap<Integer, List<?>> dataSource;
    /**
     * Set after construction through setOnCheckboxChangeListener; nested FilterChildAdapter
     * changes are forwarded here too.
     */
    private OnCheckboxChangeListener onCheckboxChangeListener;
    private OnSliderChangeListener onSliderChangeListener;
    /**
     * One flag per group position; an empty list means no group is highlighted.
     */
    private List<Boolean> filtersApplied;

    public FilterParentAdapter(Context context, List<Integer> titles, List<Boolean> filtersApplied, HashMap<Integer, List<?>> dataSource, TrackingRepository trackingRepository) {
        this.context = context;
        this.titles = titles;
        this.filtersApplied = filtersApplied;
        this.dataSource = dataSource;
        this.trackingRepository = trackingRepository;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // The nested titles always report exactly one child, whatever the data size, because that
        // single child view holds the entire nested list.
        if (titles.get(listPosition) == R.string.flight_filter_airportchoice ||
                titles.get(listPosition) == R.string.flight_filter_airports_and_others ||
                titles.get(listPosition) == R.string.flight_filter_departure_days ||
                titles.get(listPosition) == R.string.flight_filter_transports) { // 1 child holding a nested list
            return 1;
        }

        Integer parentTitle = titles.get(listPosition);
        // A null title, a missing list or an empty list all give zero children, so the group
        // expands to nothing.
        if (parentTitle == null) return 0;
        List<?> childList = dataSource.get(parentTitle);
        if (childList == null || childList.size() == 0) return 0;
        else return childList.size();
    }

    @Override
    public Integer getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public List<?> getChild(int groupPosition, int childPosition) {
        // Returns the group's whole child list, not the item at childPosition, which is not used.
        Integer parentTitle = titles.get(groupPosition);
        return dataSource.get(parentTitle);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; hasStableIds returning false tells the list view not to rely on
        // them across data changes.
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
        String parentTitle = context.getString(titles.get(groupPosition));

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        if (layoutInflater != null) {
            // A new row is inflated on every call instead of reusing convertView, so background,
            // chevron and separator always match the current expansion and filtersApplied state.
            // If no inflater is found, the passed convertView is returned as is.
            convertView = layoutInflater.inflate(R.layout.filter_parent_item, parent, false);
            updateContentViewBackground(convertView ,groupPosition,isExpanded);
            initContentView(convertView, parentTitle, isExpanded);
        }

        return convertView;
    }

    private void initContentView(View convertView, String parentTitle, Boolean isExpanded) {
        ((TextView) convertView.findViewById(R.id.parent_title)).setText(parentTitle);
        ImageView groupIndicator = convertView.findViewById(R.id.group_indicator);
        // Chevron points right when collapsed and down when expanded; the separator below the
        // title only shows when expanded.
        groupIndicator.setImageResource(!isExpanded ? R.drawable.ic_chevron_right : R.drawable.ic_chevron_down);
        View separator = convertView.findViewById(R.id.separator);
        separator.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Integer parentTitle = getGroup(groupPosition);

        // Unboxes the Integer title; the nested titles return at once with a newly built nested
        // list on every call.
        switch (parentTitle) {
            case R.string.flight_filter_departure_days:
            case R.string.flight_filter_airportchoice:
            case R.string.flight_filter_airports_and_others:
            case R.string.flight_filter_transports:
                return createSubLevel(parentTitle);
        }

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        List<?> childList = dataSource.get(parentTitle);

        if (layoutInflater != null && childList != null && childList.size() != 0) {
            // Any Filter that is neither a HeaderSelector nor a CheckboxFilter falls to the last
            // branch and is cast to SliderFilter.
            Filter childFilterItem = (Filter) childList.get(childPosition);

            if (childFilterItem instanceof HeaderSelector) {
                convertView = layoutInflater.inflate(R.layout.filter_header_item, parent, false);
                handleHeaderSelector(convertView, childFilterItem, groupPosition);
            } else if (childFilterItem instanceof CheckboxFilter) {
                convertView = layoutInflater.inflate(R.layout.checkbox_item, parent, false);
                handleCheckboxFilter(convertView, childFilterItem, groupPosition);
            } else {
                int type = ((SliderFilter) childFilterItem).getSliderType();
                // type 2: slider with morning/afternoon/evening segments
                if (type == 2) {
                    convertView = layoutInflater.inflate(R.layout.slider_segment_item, parent, false);
                } else {
                    convertView = layoutInflater.inflate(R.layout.slider_item, parent, false);
                }
                // setSliderActions checks the segmented control for null before using it.
                handleSliderFilter(convertView, ((SliderFilter) childFilterItem));
            }

            if (convertView.getContext() != null) {
                // Only the last child gets the bottom shape, so the group and its rows close as
                // one card; e.g. with 3 children only position 2 gets it. setBackground(null)
                // first drops any shape the row had before the flat color is set.
                if (childPosition == childList.size() - 1) {
                    convertView.setBackground(ContextCompat.getDrawable(convertView.getContext(), R.drawable.filter_children_bottom_shape));
                } else {
                    convertView.setBackground(null);
                    convertView.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), R.color.filter_background_color));
                }
            }
        }

        return convertView;
    }

    private void handleHeaderSelector(View convertView, Filter filter, Integer groupPosition) {
        Button selectAllBtn = convertView.findViewById(R.id.select_all_button);
        // allCaps is turned off so the button theme keeps the first-letter capitalization instead
        // of upper-casing the label.
        selectAllBtn.setAllCaps(false);
        selectAllBtn.setText(StringKt.capitalizeFirst(context.getString(R.string.flight_filter_all)));
        Button deselectAllBtn = convertView.findViewById(R.id.deselect_all_button);
        deselectAllBtn.setAllCaps(false);
        deselectAllBtn.setText(StringKt.capitalizeFirst(context.getString(R.string.flight_filter_none)));

        // The sibling list is looked up again so both buttons act on every row of this group; if
        // it is missing, the buttons keep their labels but get no click handler.
        Integer parentTitle = titles.get(groupPosition);
        if (parentTitle == null) return;
        List<?> childList = dataSource.get(parentTitle);
        if (childList == null || childList.size() == 0) return;

        selectAllBtn.setOnClickListener(v -> {
            // updateCheckbox skips items that are not CheckboxFilter, such as this header, then
            // redraws so the boxes show the new state.
            updateCheckbox(childList, true);
            onCheckboxChangeListener.onCheckboxChanged();
            FiltersEvent filtersEvent = new FiltersEvent("selectAll", filter.getFilterTypeName());
            trackingRepository.dispatchEvent(filtersEvent, ScreenType.APP_FLIGHTS_FILTERS);
        });
        deselectAllBtn.setOnClickListener(v -> {
            // Same as select-all, with every checkbox in the group set to unchecked and
            // "deselectAll" logged.
            updateCheckbox(childList, false);
            onCheckboxChangeListener.onCheckboxChanged();
            FiltersEvent filtersEvent = new FiltersEvent("deselectAll", filter.getFilterTypeName());
            trackingRepository.dispatchEvent(filtersEvent, ScreenType.APP_FLIGHTS_FILTERS);

        });
    }

    private void handleCheckboxFilter(View convertView, Filter filter, Integer groupPosition) {
        // Returns before any state or listener is set if the group has no list, leaving the row as
        // inflated.
        Integer parentTitle = titles.get(groupPosition);
        if (parentTitle == null) return;
        List<?> childList = dataSource.get(parentTitle);
        if (childList == null || childList.size() == 0) return;

        CustomCheckbox checkbox = convertView.findViewById(R.id.checkbox_title);
        TextView price = convertView.findViewById(R.id.check_price);
        CheckboxFilter checkboxFilter = (CheckboxFilter) filter;

        // State is restored before the change listener is attached, so drawing a row does not
        // count as a tap or send an event.
        checkbox.setChecked(checkboxFilter.isOptionSelected());

        // type 4: option shown as an image instead of text
        if (checkboxFilter.getCheckboxType() == CheckboxType.CARRIER) {
            ImageView icon = convertView.findViewById(R.id.checkbox_title_image);
            icon.setVisibility(View.VISIBLE);
            Glide.with(convertView)
                    .load(checkboxFilter.getImageUrl())
                    .apply(new RequestOptions().signature(new GlideIntegerVersionSignature()))
                    .into(icon);
        } else {
            // Only non-carrier options get a text label; carrier rows show the logo image and keep
            // the checkbox text empty.
            checkbox.setText(checkboxFilter.getOptionName(context));
        }
        price.setText(checkboxFilter.getFormattedPrice());

        checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The model is written first so disableCheckbox and the outside listener see the new
            // state.
            checkboxFilter.setChecked(isChecked);

            // The disabled list is applied whether the box was checked or unchecked: e.g. toggling
            // an option whose disabled list holds "B" unchecks the sibling with id "B" in the
            // model, and the redraw shows it cleared.
            if (checkboxFilter.getDisabled().size() > 0) {
                disableCheckbox(childList, checkboxFilter.getDisabled());
            }
            if (onCheckboxChangeListener != null) {
                onCheckboxChangeListener.onCheckboxChanged();
            }
            FiltersEvent filtersEvent = new FiltersEvent("tap", filter.getFilterTypeName());
            trackingRepository.dispatchEvent(filtersEvent, ScreenType.APP_FLIGHTS_FILTERS);
        });
    }

    private void handleSliderFilter(View convertView, SliderFilter sliderFilter) {
        int sliderType = sliderFilter.getSliderType();
        // Limits and current selection are read as floats because the seek bar works in floats.
        float lowerLimit = sliderFilter.getLowerLimit().floatValue();
        float upperLimit = sliderFilter.getUpperLimit().floatValue();
        float minSelected = sliderFilter.getMinSelected().floatValue();
        float maxSelected = sliderFilter.getMaxSelected().floatValue();

        CrystalRangeSeekbar slider = convertView.findViewById(R.id.range_bar);
        slider.setMinValue(lowerLimit);
        slider.setMaxValue(upperLimit);
        // If the stored minimum equals the upper limit, both thumbs would sit on the same end, so
        // the left thumb starts one unit lower: limits 0..24 with min 24 and max 24 draw thumbs at
        // 23 and 24. setSliderActions undoes this offset when values are read back.
        slider.setMinStartValue(minSelected == upperLimit ? minSelected - 1 : minSelected).setMaxStartValue(maxSelected).apply();

        TextView titleText = convertView.findViewById(R.id.slider_title_text);
        TextView bottomText = convertView.findViewById(R.id.slide_range_text);
        SegmentedGroup segmentedControl = convertView.findViewById(R.id.segmented_control);
        titleText.setText(sliderFilter.getSelectedInterval());

        // Types 0 and 3 show no caption under the bar; other types show the filter's title
        // resource.
        if (sliderType == 0 || sliderType == 3) {
            bottomText.setText("");
        } else {
            bottomText.setText(context.getResources().getString(sliderFilter.getTitle()));
        }

        // Type 2 is cast to SliderTimeFilter, so a type-2 filter of any other class would throw
        // here.
        if (sliderType == 2)
            handleSegmentedGroup(slider, titleText, ((SliderTimeFilter) sliderFilter), segmentedControl);

        setSliderActions(slider, titleText, segmentedControl, sliderFilter);
    }

    private void handleSegmentedGroup(CrystalRangeSeekbar slider, TextView titleText, SliderTimeFilter sliderTimeFilter, SegmentedGroup segmentedControl) {
        // Each interval pair holds the (min, max) range as `first` and an enabled flag as
        // `second`; a null flag leaves that segment as inflated.
        if (sliderTimeFilter.getMorningInterval().second != null) {
            segmentedControl.findViewById(R.id.morning_segment).setEnabled(sliderTimeFilter.getMorningInterval().second);
        }
        if (sliderTimeFilter.getAfternoonInterval().second != null) {
            segmentedControl.findViewById(R.id.afternoon_segment).setEnabled(sliderTimeFilter.getAfternoonInterval().second);
        }
        if (sliderTimeFilter.getEveningInterval().second != null) {
            segmentedControl.findViewById(R.id.evening_segment).setEnabled(sliderTimeFilter.getEveningInterval().second);
        }

        // The stored segment is checked before the listener is attached, so restoring it neither
        // moves the slider nor sends an event.
        if (sliderTimeFilter.getSegmentedSelected() != null) {
            segmentedControl.check(sliderTimeFilter.getSegmentedSelected());
        }

        segmentedControl.setOnCheckedChangeListener((group, checkedId) -> {
            // the tag is set when the check is cleared from the slider, so that change is ignored here
            if (segmentedControl.getTag() instanceof String && segmentedControl.getTag().equals("lock-listener")) {
                // The tag is cleared so the next real tap on a segment is handled normally.
                segmentedControl.setTag(null);
                return;
            }
            Pair<Integer, Integer> selectedPair = null;
            // Any id other than the three segments, such as -1 for no selection, leaves
            // selectedPair null.
            switch (checkedId) {
                case R.id.afternoon_segment:
                    selectedPair = sliderTimeFilter.getAfternoonInterval().first;
                    break;
                case R.id.evening_segment:
                    selectedPair = sliderTimeFilter.getEveningInterval().first;
                    break;
                case R.id.morning_segment:
                    selectedPair = sliderTimeFilter.getMorningInterval().first;
                    break;
            }
            // The checked id is stored before the range check, so it is kept even when the segment
            // has no usable range.
            sliderTimeFilter.setSegmentedSelected(checkedId);

            if (selectedPair == null || selectedPair.first == null || selectedPair.second == null) {
                return;
            }

            // The segment's bounds become the stored selection, then the title and thumbs are
            // updated to match it.
            sliderTimeFilter.setMinSelected(selectedPair.first);
            sliderTimeFilter.setMaxSelected(selectedPair.second);
            titleText.setText(sliderTimeFilter.getSelectedInterval());

            slider.setMinStartValue(selectedPair.first).setMaxStartValue(selectedPair.second).apply();
            onSliderChangeListener.onSliderChanged();
            FiltersEvent filtersEvent = new FiltersEvent("valueChanged", sliderTimeFilter.getFilterTypeName());
            trackingRepository.dispatchEvent(filtersEvent, ScreenType.APP_FLIGHTS_FILTERS);
        });
    }

    private void setSliderActions(CrystalRangeSeekbar slider, TextView titleText, SegmentedGroup segmentedControl, SliderFilter sliderFilter) {
        // Both values are captured once when the row is bound; later drags do not change them.
        float upperLimit = sliderFilter.getUpperLimit().floatValue();
        float minSelected = sliderFilter.getMinSelected().floatValue();
        slider.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            // While dragging, a row bound with its minimum at the upper limit shows the upper
            // limit as minimum in the title instead of the offset thumb value.
            Number min = minSelected == upperLimit ? (Number) upperLimit : minValue;
            titleText.setText(sliderFilter.formatIntervalByValues(min, maxValue));
        });

        slider.setOnRangeSeekbarFinalValueListener((minValue, maxValue) -> {
            // A left thumb still at its one-unit offset start keeps the stored minimum.
            boolean minUnmoved = minSelected == upperLimit && minValue.floatValue() == upperLimit - 1 && maxValue.floatValue() == upperLimit;
            sliderFilter.setMinSelected(minUnmoved ? (Number) upperLimit : minValue);
            sliderFilter.setMaxSelected(maxValue);
            if (onSliderChangeListener != null) {
                onSliderChangeListener.onSliderChanged();
            }
            FiltersEvent filtersEvent = new FiltersEvent("slide", sliderFilter.getFilterTypeName());
            trackingRepository.dispatchEvent(filtersEvent, ScreenType.APP_FLIGHTS_FILTERS);

            // A manual drag drops any segment choice; the tag is set first so the segmented
            // listener ignores the change caused by clearCheck, and the thumbs are then set again
            // at the released values.
            if (segmentedControl != null && segmentedControl.getCheckedRadioButtonId() != -1) {
                segmentedControl.setTag("lock-listener");
                segmentedControl.clearCheck();
                slider.setMinStartValue(minValue.floatValue()).setMaxStartValue(maxValue.floatValue()).apply();
            }
        });
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Rows are not selectable; all interaction goes through the widgets inside each row.
        return false;
    }

    private void updateCheckbox(List<?> list, boolean isChecked) {
        for (Object item : list) {
            if (item instanceof CheckboxFilter) {
                ((CheckboxFilter) item).setChecked(isChecked);
            }
        }
        // Rebuilds every visible row from the model, since the checkbox views are not changed
        // directly.
        notifyDataSetChanged();
    }

    private void disableCheckbox(List<?> list, List<String> disabled) {
        for (Object item : list) {
            if (item instanceof CheckboxFilter) {
                CheckboxFilter castedItem = (CheckboxFilter) item;
                // Matches on each option's id; listed options are only ever unchecked here, never
                // checked.
                if (disabled.contains(castedItem.getId())) {
                    castedItem.setChecked(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    private NestedExpandableListView createSubLevel(int parentTitle) {
        // A new nested list is built on each getChildView call; it has no adapter if the group has
        // no data.
        NestedExpandableListView nestedExpandableList = new NestedExpandableListView(context);
        List<Integer> childTitles = new ArrayList<>();
        HashMap<Integer, List<?>> childMap = new HashMap<>();
        List<?> childList = dataSource.get(parentTitle);
        if (childList == null || childList.size() == 0) {
            return nestedExpandableList;
        }

        // Transports use the first two sub-lists: index 0 under an empty heading, index 1 under
        // the transport type heading.
        if (parentTitle == R.string.flight_filter_transports) {
            childTitles.add(R.string.general_empty_string);
            childTitles.add(R.string.flight_filter_transport_type);

            for (int i = 0; i < childTitles.size(); i++) {
                childMap.put(childTitles.get(i), (List<?>) childList.get(i));
            }
        } else if (parentTitle == R.string.flight_filter_departure_days) {
            childTitles.add(R.string.flight_filter_departure);
            // The return heading is added only when there is more than one sub-list; each heading
            // takes the sub-list at the same index.
            if (childList.size() > 1) childTitles.add(R.string.flight_filter_return);

            for (int i = 0; i < childTitles.size(); i++) {
                childMap.put(childTitles.get(i), (List<?>) childList.get(i));
            }
        } else {
            // With three or more sub-lists, [A, B, C] maps to blank heading → C, departure → A,
            // arrival → B; with two, A is departure and B is arrival.
            if (childList.size() > 2) childTitles.add(R.string.general_empty_string);
            childTitles.add(R.string.flight_filter_departure);
            childTitles.add(R.string.flight_filter_arrival);

            if (childList.size() > 2) {
                childMap.put(childTitles.get(0), (List<?>) childList.get(2));
                childMap.put(childTitles.get(1), (List<?>) childList.get(0));
                childMap.put(childTitles.get(2), (List<?>) childList.get(1));
            } else {
                childMap.put(childTitles.get(0), (List<?>) childList.get(0));
                childMap.put(childTitles.get(1), (List<?>) childList.get(1));
            }
        }

        FilterChildAdapter subChildAdapter = new FilterChildAdapter(childTitles, childMap, trackingRepository);
        // Nested checkbox changes are forwarded to this adapter's listener; the nested adapter
        // gets no slider listener.
        subChildAdapter.setOnCheckboxChangeListener(() -> {
            if (onCheckboxChangeListener != null) onCheckboxChangeListener.onCheckboxChanged();
        });

        // Indicator and dividers are removed so the nested list blends into the parent card.
        nestedExpandableList.setGroupIndicator(null);
        nestedExpandableList.setDivider(null);
        nestedExpandableList.setChildDivider(null);
        nestedExpandableList.setDividerHeight(0);
        nestedExpandableList.setAdapter(subChildAdapter);

        // Every nested group starts expanded; childMap.size() equals the number of headings
        // because the headings within each branch are distinct.
        for (int i = 0; i < childMap.size(); i++) {
            nestedExpandableList.expandGroup(i);
        }
        return nestedExpandableList;
    }

    public void updateData(HashMap<Integer, List<?>> dataSource, List<Boolean> filtersApplied) {
        // clear() empties the previous map object itself, so any other holder of that object sees
        // it empty before the new map takes its place.
        this.dataSource.clear();
        this.dataSource = dataSource;

        this.filtersApplied.clear();
        this.filtersApplied = filtersApplied;

        notifyDataSetChanged();
    }

    public void updateFiltersApplied(List<Boolean> filtersApplied) {
        // As in updateData, the old list object is emptied before it is replaced, and the redraw
        // refreshes every group background.
        this.filtersApplied.clear();
        this.filtersApplied = filtersApplied;

        notifyDataSetChanged();
    }

    private void updateContentViewBackground(View convertView, int groupPosition, boolean isExpanded) {
        // A non-empty list is read at groupPosition, so it must have an entry for every group.
        // Applied and expanded gives top_filters_applied_shape; not applied and collapsed gives
        // text_shape.
        boolean isFilterApplied = filtersApplied.size() > 0 && filtersApplied.get(groupPosition);
        RelativeLayout relativeLayout = convertView.findViewById(R.id.filter_parent_container);
        if (isFilterApplied) {
            relativeLayout.setBackground(ContextCompat.getDrawable(context, isExpanded ? R.drawable.top_filters_applied_shape : R.drawable.filters_applied_shape));
        } else {
            relativeLayout.setBackground(ContextCompat.getDrawable(context, isExpanded ? R.drawable.top_rounded_item : R.drawable.text_shape));
        }
    }

    public void setOnCheckboxChangeListener(OnCheckboxChangeListener onCheckboxChangeListener) {
        this.onCheckboxChangeListener = onCheckboxChangeListener;
    }

    public void setOnSliderChangeListener(OnSliderChangeListener onSliderChangeListener) {
        this.onSliderChangeListener = onSliderChangeListener;
    }
}
