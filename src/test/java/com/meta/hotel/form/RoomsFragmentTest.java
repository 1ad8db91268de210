package com.meta.hotel.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meta.hotel.form.databinding.RoomsFragmentBinding;
import com.meta.hotel.form.model.rooms.Room;
import com.meta.hotel.form.ui.rooms.RoomsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Rooms and guests: the presets, several rooms, and a child's age chosen from the age menu. */
@RunWith(RobolectricTestRunner.class)
public class RoomsFragmentTest {

    private final List<ArrayList<Room>> confirmed = new ArrayList<>();

    private RoomsFragment open() {
        FormTests.initForm();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RoomsFragment fragment = new RoomsFragment();
        fragment.setOnConfirmListener(rooms -> { confirmed.add(rooms); return kotlin.Unit.INSTANCE; });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void singlePresetConfirmsOneRoomWithOneAdult() {
        RoomsFragmentBinding binding = open().getBinding();
        assertEquals("Single room", binding.singleRoomSelector.titleLabel.getText().toString());
        binding.singleRoomSelector.getRoot().performClick();
        binding.selectButton.performClick();
        assertEquals(1, confirmed.get(0).size());
        assertEquals(1, confirmed.get(0).get(0).getAdults());
        assertEquals(0, confirmed.get(0).get(0).getChildren().size());
    }

    @Test
    public void multipleRoomsKeepEachRoomsGuestsAndChildrensAges() {
        RoomsFragment fragment = open();
        RoomsFragmentBinding binding = fragment.getBinding();
        binding.roomsItem.performClick();
        binding.roomsItem.findViewById(R.id.add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = binding.roomsRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(2, list.getChildCount());

        View first = list.getChildAt(0);
        first.findViewById(R.id.children_selector).findViewById(R.id.add_button).performClick();
        View ages = first.findViewById(R.id.children_ages);
        assertEquals(View.VISIBLE, ages.getVisibility());
        ages.findViewWithTag(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView ageMenu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ageMenu.performItemClick(ageMenu.getChildAt(7), 7, 7);
        first.findViewById(R.id.adults_selector).findViewById(R.id.remove_button).performClick();

        binding.selectButton.performClick();
        ArrayList<Room> rooms = confirmed.get(0);
        assertEquals(2, rooms.size());
        assertEquals(1, rooms.get(0).getAdults());
        assertEquals(List.of(7), rooms.get(0).getChildren());
        assertEquals(2, rooms.get(1).getAdults());
        assertEquals("1-7|2", Room.Companion.encode(rooms));
    }
}
