/*
 * Hosts the date selection fragment in the single fragment container and sets up an action bar
 * with a title and an up arrow that acts as back.
 */
package com.jalnovex.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.jalnovex.jalnovex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;

@EActivity(R.layout.service_main)
public class ZUIDateSelectionActivity extends Activity {

    @AfterViews
    public void setMenu() {
        ActionBar ab = getActionBar();

        ab.setDisplayHomeAsUpEnabled(true);

        ab.setDisplayShowCustomEnabled(true);

        ab.setTitle(R.string.dates_picker_title);
    }

    @AfterViews
    void addSelectorFragment() {
        FragmentManager fm = getFragmentManager();
        // After recreation the FragmentManager restores the fragment itself, so adding another
        // would stack a second copy.
        if (fm.findFragmentById(R.id.single_fragment) != null) return;

        FragmentTransaction ft = fm.beginTransaction();

        // Place the date selection fragment in the single fragment container
        ft.add(R.id.single_fragment, new ZUIDateSelectionFragment_());

        ft.commit();
    }

    @OptionsItem(android.R.id.home)
    void homeSelected() {
        onBackPressed();
    }
}
