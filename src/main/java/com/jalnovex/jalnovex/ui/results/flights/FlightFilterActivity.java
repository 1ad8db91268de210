/*
 * Shows the flight filter screen: an expandable tree of filter groups backed by the injected
 * FlightFilterViewModel, with an apply button that shows how many results the current filters
 * leave. After injection, onCreate closes the screen at once when the view model reports no
 * filters, an empty title list or an empty tree; otherwise it sets up the status bar, toolbar,
 * button and adapter. Every checkbox or slider change and every reset runs updateUI, which pushes
 * the applied filters into the adapter and observes the filtered result list to refresh the
 * button. Applying returns RESULT_OK with the applied-filter count; the up arrow calls
 * updateFilterParameters first.
 */
package com.jalnovex.jalnovex.ui.results.flights;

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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.adapter.FilterParentAdapter;
import com.jalnovex.jalnovex.dagger.AppComponent;
import com.jalnovex.jalnovex.databinding.FilterActivityBinding;
import com.jalnovex.jalnovex.utils.common.CommonBindingUtils;
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightFilterViewModel;
import com.meta.analytics.repository.TrackingRepository;
import com.meta.core.ui.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;

import qiu.niorgai.StatusBarCompat;

@EActivity
public class FlightFilterActivity extends BaseActivity<FilterActivityBinding> {

    /**
     * Package-private rather than private so the members injector can assign it directly; it is
     * null until onCreate runs the injection.
     */
    @Inject
    FlightFilterViewModel flightFilterViewModel;

    @Inject
    TrackingRepository trackingRepository;

    private Button applyFiltersButton;

    /**
     * Created once in initExpandableListView; reset reuses this same adapter through updateData
     * rather than building a new one.
     */
    private FilterParentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first: the null check below and all later setup read the injected fields.
        AppComponent.from(getApplicationContext()).inject(this);

        // finish() does not stop onCreate from running on, so the else branch is what keeps the
        // rest of setup from running on a closing screen.
        if (flightFilterViewModel.areFiltersNull()) {
            finish();
        } else {
            configureStatusBar();
            configureToolbar();

            this.applyFiltersButton = findViewById(R.id.apply_filter_button);
            this.applyFiltersButton.setOnClickListener(view -> applyFilters());

            initExpandableListView();

            // The adapter is not created when there is nothing to filter and the activity is finishing.
            if (adapter != null) {
                updateUI();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        flightFilterViewModel.updateFilterParameters();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filters_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reset clears the view model's parameters, refills the existing adapter from the tree
        // with an empty second list, then recounts results through updateUI.
        if (item.getItemId() == R.id.reset_button) {
            flightFilterViewModel.resetFilterParameters();
            adapter.updateData(flightFilterViewModel.getTreeDataSource(), new ArrayList<>());
            updateUI();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    public void applyFilters() {
        Intent resultIntent = new Intent();
        // The caller reads the count under the key flightFiltersAppliedCount; only the number goes
        // into the intent, not the filters themselves.
        resultIntent.putExtra("flightFiltersAppliedCount", flightFilterViewModel.countFiltersApplied());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Both lists must be non-empty; otherwise the screen finishes and the adapter field stays
     * null, the case onCreate checks before calling updateUI.
     */
    private void initExpandableListView() {
        if ((flightFilterViewModel.getTitlesList().size() == 0) ||
                (flightFilterViewModel.getTreeDataSource().size() == 0)) {
            finish();
            return;
        }

        ExpandableListView listView = findViewById(R.id.expandable_filter_tree);
        // Dividers are cleared at both group and child level and given zero height, so rows sit
        // flush.
        listView.setDivider(null);
        listView.setChildDivider(null);
        listView.setDividerHeight(0);

        adapter = new FilterParentAdapter(this,
                flightFilterViewModel.getTitlesList(),
                flightFilterViewModel.getAppliedFilters(),
                flightFilterViewModel.getTreeDataSource(),
                trackingRepository);

        listView.setAdapter(adapter);

        // Both listeners rerun updateUI, so every toggle or slider move recounts the results.
        adapter.setOnCheckboxChangeListener(this::updateUI);
        adapter.setOnSliderChangeListener(this::updateUI);
    }

    /**
     * The button is blanked and disabled with the spinner shown first, and stays that way until
     * the observed list arrives non-null, when updateFilterButton hides the spinner and sets text
     * and state.
     */
    private void updateUI() {
        updateLoadingAnimation(true);
        adapter.updateFiltersApplied(flightFilterViewModel.getAppliedFilters());

        flightFilterViewModel.getResultsFilteredAndOrdered().observe(this, (list) -> {
            if (list != null) {
                updateFilterButton(list.size());
            }
        });
    }

    /**
     * Hiding the spinner does not re-enable the button; updateFilterButton decides that right
     * after calling this.
     */
    private void updateLoadingAnimation(boolean show) {
        AVLoadingIndicatorView viewById = findViewById(R.id.activity_indicator_view);

        if (show) {
            applyFiltersButton.setEnabled(false);
            applyFiltersButton.setText("");
            viewById.setVisibility(View.VISIBLE);
        } else {
            viewById.setVisibility(View.GONE);
        }
    }

    /**
     * A count of 0 gives a disabled button on the disabled shape reading "0 " plus the lower-cased
     * general_results string; 1 gives an enabled button on the primary shape reading "1 " plus
     * that string; 5 gives "5 " plus that string.
     */
    private void updateFilterButton(int counter) {
        updateLoadingAnimation(false);

        if (counter == 0) {
            applyFiltersButton.setEnabled(false);
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_shape_disabled);
            applyFiltersButton.setBackground(drawable);

            String ctaButtonMessage = counter + " " + getString(R.string.general_results).toLowerCase();
            applyFiltersButton.setText(ctaButtonMessage);
        } else {
            applyFiltersButton.setEnabled(true);
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = ContextCompat.getDrawable(this, R.drawable.primary_cta_shape);
            applyFiltersButton.setBackground(drawable);

            if (counter > 1) {
                String ctaButtonMessage = counter + " " + getString(R.string.general_results).toLowerCase();
                applyFiltersButton.setText(ctaButtonMessage);
            } else {
                String ctaButtonMessage = "1 " + getString(R.string.general_results).toLowerCase();
                applyFiltersButton.setText(ctaButtonMessage);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.filter_activity;
    }

    public void configureToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.flight_filter_filters);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The default title is hidden so only the custom toolbar_title text shows.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Without a navigation icon there is nothing to tint, so the colour step is skipped.
        if (toolbar.getNavigationIcon() == null) return;

        int textColor = ContextCompat.getColor(this, R.color.section_title_color);
        CommonBindingUtils.setColorFilter(toolbar.getNavigationIcon(), textColor);
    }

    /**
     * Sets a white status bar and switches its icons to the light-bar style so they stay visible
     * on white.
     */
    @SuppressWarnings("deprecation")
    private void configureStatusBar() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarCompat.changeToLightStatusBar(this);
    }

}
