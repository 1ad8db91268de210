/*
 * Shows a list of settings that mixes section headers with selectable entries, the kind of each
 * row coming from the Setting's isSection flag. setHiddenSettingsList copies the entries into an
 * adapter-owned list. getItemViewType then picks the header or entry view, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder writes the name and shows the tick only
 * where showAccessory is set. Clicking an entry first notifies the listener with its position,
 * then makes that position the only one with a tick and redraws. Stable ids are the hash of each
 * setting's name.
 */
package com.jalnovex.jalnovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.SectionHeaderBinding;
import com.jalnovex.jalnovex.databinding.SettingItemBinding;
import com.jalnovex.jalnovex.model.other.Setting;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a recycler view that contains 2 types of items -> section header and setting item
 */
public class HiddenSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list, but its Setting objects are the caller's, so the showAccessory
     * changes made by updateSelection are visible to the caller too.
     */
    private ArrayList<Setting> hiddenSettingsList = new ArrayList<>();
    private RecyclerViewClickListener itemClickListener;
    /**
     * View type constants returned by getItemViewType and tested in onCreateViewHolder to choose
     * the header or entry layout.
     */
    private static final int SECTION_VIEW = 0;
    private static final int CONTENT_VIEW = 1;


    public HiddenSettingsAdapter(RecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        // Enabled in the constructor, before the adapter is attached to a view, with the ids
        // supplied by getItemId.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == SECTION_VIEW) {
            SectionHeaderBinding sectionHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.section_header, parent, false);
            return new SectionViewHolder(sectionHeaderBinding);
        } else {
            SettingItemBinding settingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.setting_item, parent, false);
            return new SettingViewHolder(settingItemBinding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // section items use the header view, all others the setting view
        return hiddenSettingsList.get(position).isSection() ? SECTION_VIEW : CONTENT_VIEW;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Setting setting = hiddenSettingsList.get(position);
        if (getItemViewType(position) == SECTION_VIEW) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.sectionHeaderBinding.sectionHeaderTitle.setText(setting.getName());
        } else {
            SettingViewHolder settingViewHolder = (SettingViewHolder) holder;
            settingViewHolder.settingBinding.settingTitle.setText(setting.getName());
            // The icon is always the tick; only its visibility changes per setting.
            settingViewHolder.settingBinding.arrowImage.setImageResource(R.drawable.ic_tick);

            // Visibility is set in both cases so a recycled holder does not keep a tick from an
            // earlier row.
            if (setting.isShowAccessory()) {
                settingViewHolder.settingBinding.arrowImage.setVisibility(View.VISIBLE);
            } else {
                settingViewHolder.settingBinding.arrowImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the list of hidden settings to the adapter
     *
     * @param newHiddenSettingsList -> the new list of hidden settings
     */
    public void setHiddenSettingsList(List<Setting> newHiddenSettingsList) {
        // Clears and refills instead of keeping the caller's list, so later additions or removals
        // on that list do not change the adapter's rows.
        hiddenSettingsList.clear();
        hiddenSettingsList.addAll(newHiddenSettingsList);
        notifyDataSetChanged();
    }

    /**
     * adds tick to the selected item
     *
     * @param position -> position of the item that needs tick
     */
    private void updateSelection(int position) {
        // For example, with position 2 in a list of 4, item 2 gets showAccessory true and items 0,
        // 1 and 3 get false, leaving at most one tick. A position outside the list clears every
        // tick.
        for (int i = 0; i < hiddenSettingsList.size(); i++) {
            hiddenSettingsList.get(i).setShowAccessory(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        Setting setting = hiddenSettingsList.get(position);
        // The id depends only on the name, so the same setting keeps its id across calls to
        // setHiddenSettingsList.
        return setting.getName().hashCode();
    }

    @Override
    public int getItemCount() {
        return hiddenSettingsList.size();
    }

    /**
     * ViewHolder class for section items
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {
        final SectionHeaderBinding sectionHeaderBinding;

        SectionViewHolder(SectionHeaderBinding sectionHeaderBinding) {
            super(sectionHeaderBinding.getRoot());
            this.sectionHeaderBinding = sectionHeaderBinding;
        }
    }

    /**
     * ViewHolder class for setting items
     */
    class SettingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final SettingItemBinding settingBinding;
        final Context context;

        SettingViewHolder(SettingItemBinding settingBinding) {
            super(settingBinding.getRoot());
            this.settingBinding = settingBinding;
            settingBinding.getRoot().setOnClickListener(this);
            context = settingBinding.getRoot().getContext();
        }

        @Override
        public void onClick(View v) {
            // The listener is called before updateSelection, so while it runs the tick states
            // still reflect the previous selection.
            itemClickListener.recyclerViewListClicked(v, this.getAdapterPosition());
            updateSelection(this.getAdapterPosition());
        }

    }
}
