package com.meta.hotel.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.jalnovex.stubserver.StubServer;
import com.meta.hotel.base.database.HotelDatabase;
import com.meta.hotel.form.databinding.HotelFormFragmentBinding;
import com.meta.hotel.form.model.recent.RecentSearch;
import com.meta.hotel.form.ui.FormFragment;
import com.meta.hotel.form.ui.autocomplete.AutocompleteFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The hotel form: the last search fills it again; a destination chosen in the autocomplete is what search hands on. */
@RunWith(RobolectricTestRunner.class)
public class FormFragmentTest {

    private final StubServer server = new StubServer().start();

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("jalnovex.hotel.baseurl");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void lastSearchFillsTheFormAndTheChosenDestinationIsSearched() throws Exception {
        System.setProperty("jalnovex.hotel.baseurl", server.url() + "/");
        HotelDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HotelDatabase.class, HotelDatabase.NAME)
                .allowMainThreadQueries().build();
        RecentSearch recent = new RecentSearch();
        recent.setDestinationId("1001");
        recent.setDestinationLabel("Dublin");
        recent.setDestinationType(1);
        recent.setCheckIn("2099-03-12");
        recent.setCheckOut("2099-03-14");
        recent.setRooms("2-5|1");
        database.recentSearchesDao().add(recent);
        database.close();

        FormTests.initForm();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FormFragment form = new FormFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        HotelFormFragmentBinding binding = form.getBinding();
        waitFor(() -> binding.destinationButton.getText().toString().equals("Dublin"));
        assertEquals("Dublin", binding.destinationButton.getText().toString());
        assertEquals("2 rooms, 4 guests", binding.guestsButton.getText().toString());

        binding.destinationButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AutocompleteFragment autocomplete = (AutocompleteFragment) form.getChildFragmentManager().findFragmentById(R.id.form_overlay);
        autocomplete.getBinding().searchBar.searchEditText.setText("pari");
        RecyclerView list = autocomplete.getBinding().autocompleteRecyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.formOverlay.getVisibility());

        binding.searchButton.performClick();
        assertEquals("1003", FormTests.searched.get(0).getDestinationId());
    }
}
