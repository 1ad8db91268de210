/*
 * Shows the car macro-category checkboxes in a horizontal list. The fragment keeps one list that
 * both it and its inner adapter read. updateRecyclerView refills that list from a filter map and
 * redraws all rows. Each bound checkbox writes its state back into its own filter object and then
 * calls the optional listener. The whole view is hidden while the list is empty.
 */
package com.jalnovex.jalnovex.ui.results.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.databinding.CarMacrocategoryItemBinding;
import com.jalnovex.jalnovex.databinding.CarResultsHeaderViewBinding;
import com.jalnovex.jalnovex.model.filter.Filter;
import com.jalnovex.jalnovex.model.filter.MacroCategoryCheckboxFilter;
import com.jalnovex.jalnovex.utils.callback.OnCheckboxChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The car results header: one checkbox per car macro-category. Ticking one updates that filter
 * and tells the listener, which filters the list again.
 */
public class CarResultsHeaderFragment extends Fragment {

    /**
     * The adapter reads this exact list instance. It is cleared and refilled but never replaced,
     * so notifyDataSetChanged is enough for new contents to appear.
     */
    private final List<MacroCategoryCheckboxFilter> macroCategories = new ArrayList<>();
    /**
     * The adapter is created with the fragment, not with the view, and is attached again whenever
     * onCreateView builds a new view.
     */
    private final MacroCategoriesAdapter adapter = new MacroCategoriesAdapter();
    private OnCheckboxChangeListener onCheckboxChangeListener;
    /**
     * This stays null until onCreateView runs. updateVisibility checks it, so updateRecyclerView
     * may be called before the view exists.
     */
    private CarResultsHeaderViewBinding binding;

    public void setOnCheckboxChangeListener(OnCheckboxChangeListener onCheckboxChangeListener) {
        this.onCheckboxChangeListener = onCheckboxChangeListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CarResultsHeaderViewBinding.inflate(inflater, container, false);
        binding.macrocategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.macrocategoriesRecyclerView.setAdapter(adapter);
        // Applies the current list at once. If categories were loaded before the view existed, the
        // header appears immediately; otherwise it starts hidden.
        updateVisibility();
        return binding.getRoot();
    }

    /** Shows the macro-category filters of the given parameters (key "macrocategories"). */
    public void updateRecyclerView(Map<String, ? extends List<? extends Filter>> filterParameters) {
        macroCategories.clear();
        // A null map and a missing key both leave the list empty, which hides the header.
        List<? extends Filter> filters = filterParameters == null ? null : filterParameters.get("macrocategories");
        if (filters != null) {
            for (Filter filter : filters) {
                // Only macro-category checkbox filters are kept. For example, a list of three
                // filters with one of another type yields two checkboxes.
                if (filter instanceof MacroCategoryCheckboxFilter) macroCategories.add((MacroCategoryCheckboxFilter) filter);
            }
        }
        // The whole list is redrawn because its contents may have changed completely.
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    private void updateVisibility() {
        if (binding != null) binding.getRoot().setVisibility(macroCategories.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private class MacroCategoriesAdapter extends RecyclerView.Adapter<MacroCategoryViewHolder> {

        @NonNull
        @Override
        public MacroCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MacroCategoryViewHolder(CarMacrocategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MacroCategoryViewHolder holder, int position) {
            MacroCategoryCheckboxFilter filter = macroCategories.get(position);
            // The previous listener holds the filter of whatever position this row showed before.
            // Removing it first keeps changes made while binding the new filter from being written
            // into that old filter.
            holder.binding.macrocategoryCheckbox.setOnCheckedChangeListener(null);
            holder.binding.setMacroCategoryCheckboxFilter(filter);
            // Applies the binding immediately, before the new listener is attached, so the
            // binding's own update of the checkbox does not trigger it.
            holder.binding.executePendingBindings();
            holder.binding.macrocategoryCheckbox.setOnCheckedChangeListener((button, isChecked) -> {
                // Changes the filter object that came from the map passed to updateRecyclerView,
                // so whoever holds that map sees the new state.
                filter.setChecked(isChecked);
                if (onCheckboxChangeListener != null) onCheckboxChangeListener.onCheckboxChanged();
            });
        }

        @Override
        public int getItemCount() {
            return macroCategories.size();
        }
    }

    static class MacroCategoryViewHolder extends RecyclerView.ViewHolder {
        final CarMacrocategoryItemBinding binding;

        MacroCategoryViewHolder(CarMacrocategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
