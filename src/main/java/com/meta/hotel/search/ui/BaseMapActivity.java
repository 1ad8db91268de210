package com.meta.hotel.search.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meta.core.ui.BaseActivity;
import com.meta.hotel.base.model.BoundingBox;
import com.meta.hotel.search.R;
import com.meta.hotel.search.databinding.MapActivityBinding;

/**
 * A full-screen map (a {@link BaseMapFragment}) with the search-here, filters and no-results controls over it
 * and a bottom area; subclasses fill the map and hear of its readiness, marker taps and camera moves.
 */
public abstract class BaseMapActivity extends BaseActivity<MapActivityBinding> {

    private BaseMapFragment baseMapFragment;

    @Override
    public int getLayoutId() {
        return R.layout.map_activity;
    }

    @Override
    public void activityDidLoad(@Nullable Bundle savedInstanceState) {
        super.activityDidLoad(savedInstanceState);
        baseMapFragment = new BaseMapFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.map_container, baseMapFragment).commitNow();
    }

    @Nullable
    public BaseMapFragment getBaseMapFragment() {
        return baseMapFragment;
    }

    /** The map can be drawn on. */
    public void onMapReady() {
    }

    /** The marker of the item at {@code position} of the last items put on the map was tapped. */
    public void onMarkerTap(@Nullable Integer position) {
    }

    /** The camera stopped over {@code boundingBox}. */
    public void onMapCameraMove(BoundingBox boundingBox) {
    }
}
