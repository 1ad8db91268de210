/*
 * Lets the user narrow car rental results. onCreate injects dependencies, bails out if the view
 * model has no filters or no titles, then builds an expandable filter tree whose checkbox and
 * slider changes call updateUI. updateUI shows a busy indicator, pushes the applied filters to the
 * adapter and observes the view model's filtered list to put the result count on the apply button.
 * The adapter field stays null whenever initExpandableListView finishes early, and updateUI
 * depends on it.
 */
package com.jalnovex.jalnovex.ui.results.car;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.adapter.FilterParentAdapter;
import com.jalnovex.jalnovex.dagger.AppComponent;
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository;
import com.jalnovex.jalnovex.ui.base.BaseActivity;
import com.jalnovex.jalnovex.viewmodel.results.cars.CarFilterViewModel;
import com.meta.analytics.repository.TrackingRepository;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Filter screen for car results, started as CarFilterActivity_ by the results. Apply returns
 * RESULT_OK with the number of filter groups applied under "filtersAppliedCount"; the up arrow
 * puts the filters back as they were and returns RESULT_CANCELED.
 */
@EActivity
public class CarFilterActivity extends BaseActivity {

    @Inject
    CarFilterViewModel carFilterViewModel;

    @Inject
    FilterSearchRepository filterSearchRepository;

    @Inject
    TrackingRepository trackingRepository;

    private Button applyFiltersButton;

    private FilterParentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any use of carFilterViewModel, since the injected fields stay null until
        // this call fills them.
        AppComponent.from(getApplicationContext()).inject(this);

        if (carFilterViewModel.areFiltersNull()) {
            // Finishing without setResult hands the caller RESULT_CANCELED; the return stops view
            // setup for a screen that is closing.
            finish();
            return;
        }
        configureToolbar(findViewById(R.id.toolbar), getString(R.string.flight_filter_filters), true);

        applyFiltersButton = findViewById(R.id.apply_filter_button);
        applyFiltersButton.setOnClickListener(view -> applyFilters());

        initExpandableListView();
        // initExpandableListView may finish early and leave adapter null, and updateUI would then
        // fail on it.
        if (adapter != null) {
            updateUI();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.filter_activity;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs before the base class handles navigation, so the view model's parameters are put
        // back before the screen goes away.
        carFilterViewModel.updateFilterParameters();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filters_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.reset_button) {
            carFilterViewModel.resetFilterParameters();
            // Rebuilds the tree from the freshly reset data with an empty applied-filter list,
            // then updateUI recounts the matching rentals.
            adapter.updateData(carFilterViewModel.getTreeDataSource(), new ArrayList<>());
            updateUI();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void applyFilters() {
        Intent resultIntent = new Intent();
        // The count is read when Apply is tapped, so it reflects the last checkbox or slider
        // change.
        resultIntent.putExtra("filtersAppliedCount", carFilterViewModel.countFiltersApplied());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void initExpandableListView() {
        // With no filter titles there is nothing to show, so the screen closes and adapter stays
        // null.
        if (carFilterViewModel.getTitlesList().isEmpty()) {
            finish();
            return;
        }
        ExpandableListView listView = findViewById(R.id.expandable_filter_tree);
        listView.setDivider(null);
        listView.setChildDivider(null);
        listView.setDividerHeight(0);

        adapter = new FilterParentAdapter(this,
                carFilterViewModel.getTitlesList(),
                carFilterViewModel.getAppliedFilters(),
                carFilterViewModel.getTreeDataSource(),
                trackingRepository);
        listView.setAdapter(adapter);

        adapter.setOnCheckboxChangeListener(this::updateUI);
        adapter.setOnSliderChangeListener(this::updateUI);
    }

    private void updateUI() {
        View indicator = findViewById(R.id.activity_indicator_view);
        // The button is disabled and blanked until a result count arrives, so Apply cannot be
        // pressed against a stale count.
        applyFiltersButton.setEnabled(false);
        applyFiltersButton.setText("");
        indicator.setVisibility(View.VISIBLE);
        adapter.updateFiltersApplied(carFilterViewModel.getAppliedFilters());

        // observe binds the callback to this activity's lifecycle; a null list keeps the indicator
        // visible and the button disabled.
        carFilterViewModel.getResultsFilteredAndOrdered().observe(this, rentals -> {
            if (rentals != null) {
                indicator.setVisibility(View.GONE);
                updateFilterButton(rentals.size());
            }
        });
    }

    private void updateFilterButton(int counter) {
        // No rental left: the selection cannot be applied.
        applyFiltersButton.setEnabled(counter > 0);
        @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = ContextCompat.getDrawable(this,
                counter > 0 ? R.drawable.primary_cta_shape : R.drawable.text_shape_disabled);
        applyFiltersButton.setBackground(drawable);
        // For a count of 12 the label is 12, a space, then the general_results string in lower
        // case.
        applyFiltersButton.setText(counter + " " + getString(R.string.general_results).toLowerCase());
    }
}
