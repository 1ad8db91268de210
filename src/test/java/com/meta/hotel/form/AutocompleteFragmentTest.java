package com.meta.hotel.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.stubserver.StubServer;
import com.meta.hotel.form.databinding.AutocompleteFragmentBinding;
import com.meta.hotel.form.databinding.AutocompleteItemBinding;
import com.meta.hotel.form.model.autocomplete.Destination;
import com.meta.hotel.form.ui.autocomplete.AutocompleteFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Destination autocomplete against the stand-in server: places and properties under their headers, and the choice. */
@RunWith(RobolectricTestRunner.class)
public class AutocompleteFragmentTest {

    private final StubServer server = new StubServer().start();

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("jalnovex.hotel.baseurl");
    }

    @Test
    public void typedTermListsMatchingPlacesAndPropertiesAndHandsOnTheChoice() throws Exception {
        System.setProperty("jalnovex.hotel.baseurl", server.url() + "/");
        FormTests.initForm();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AutocompleteFragment fragment = new AutocompleteFragment();
        List<Destination> chosen = new ArrayList<>();
        fragment.setOnDestinationSelected(destination -> { chosen.add(destination); return kotlin.Unit.INSTANCE; });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AutocompleteFragmentBinding binding = fragment.getBinding();

        binding.searchBar.searchEditText.setText("ar");
        RecyclerView list = binding.autocompleteRecyclerView;
        long end = System.currentTimeMillis() + 10_000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.header_label);
            rows.add(header != null ? header.getText().toString()
                    : DataBindingUtil.<AutocompleteItemBinding>getBinding(row).label.getText().toString());
        }
        assertEquals(List.of("Places", "Paris", "Barcelona", "Hotels", "Phoenix Park Lodge", "Camden Yard Inn", "Hotel Barceloneta Mar"), rows);

        list.getChildAt(1).performClick();
        assertEquals("1003", chosen.get(0).getDestinationId());
        assertEquals("France", chosen.get(0).getDestinationLabelExt());
    }
}
