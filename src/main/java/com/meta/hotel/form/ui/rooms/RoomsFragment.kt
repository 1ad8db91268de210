/*
 * Lets the user choose a single room, a double room or a custom list of rooms, and passes the
 * chosen list to a confirm callback. The `rooms` list is given to `RoomsAdapter`, and
 * `switchSelection` and `updateRooms` change it in place and then call `notifyDataSetChanged`.
 * When the fragment appears, it wires the buttons, sets up the three selectors, and then restores
 * a selection from any preset rooms. `selectedIndex` records which of the three choices is active
 * and decides what confirm sends.
 */
package com.meta.hotel.form.ui.rooms

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.extensions.scrollToBottom
import com.meta.core.shared.FontFamily
import com.meta.core.shared.Helper
import com.meta.core.ui.RecyclerViewFragment
import com.meta.hotel.base.model.ControlSelectorType
import com.meta.hotel.form.FormModule
import com.meta.hotel.form.R
import com.meta.hotel.form.adapter.RoomsAdapter
import com.meta.hotel.form.databinding.RoomsFragmentBinding
import com.meta.hotel.form.model.rooms.Room
import com.meta.hotel.form.ui.rooms.view.ChildrenAgesView
import com.meta.hotel.localisation.repository.LocalisationRepository
import javax.inject.Inject

class RoomsFragment : RecyclerViewFragment<Room, RoomsFragmentBinding>() {

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    private var onConfirmListener: ((rooms: ArrayList<Room>) -> Unit)? = null
    private var onCloseListener: (() -> Unit)? = null
    private var roomsAdapter: RoomsAdapter? = null
    /**
     * Stays null until the first `switchSelection`. While null, confirm takes the `else` branch.
     */
    private var selectedIndex: Int? = null
    /**
     * Public so a caller can preset rooms before the view appears. `updateSelectionIfNeeded` reads
     * these rooms to choose the starting selection.
     */
    var rooms = arrayListOf<Room>()

    override fun getLayoutId() = R.layout.rooms_fragment

    override fun getRecyclerViewId() = R.id.rooms_recycler_view

    fun setOnConfirmListener(listener: (rooms: ArrayList<Room>) -> Unit) {
        onConfirmListener = listener
    }

    fun setOnCloseListener(listener: (() -> Unit)) {
        onCloseListener = listener
    }

    override fun prepareForInjection() {
        FormModule.formComponent.inject(this)
    }

    override fun fragmentDidAppear() {
        super.fragmentDidAppear()
        binding?.selectButton?.setOnClickListener {
            // The single and double choices ignore `rooms` and send a new one-element list built
            // from a fixed `Room(1, …)` or `Room(2, …)`.
            when (selectedIndex) {
                0 -> {
                    val rooms = arrayListOf<Room>()
                    rooms.add(Room(1, arrayListOf()))
                    onConfirmListener?.invoke(rooms)
                }
                1 -> {
                    val rooms = arrayListOf<Room>()
                    rooms.add(Room(2, arrayListOf()))
                    onConfirmListener?.invoke(rooms)
                }
                else -> {
                    // Covers index 2 and a null selection. If the adapter has not been created
                    // yet, one default `Room()` is sent.
                    onConfirmListener?.invoke(roomsAdapter?.dataList ?: arrayListOf(Room()))
                }
            }
        }

        binding?.closeButton?.setOnClickListener {
            onCloseListener?.invoke()
        }

        // `initSelectors` runs first so the rooms counter is set up before
        // `updateSelectionIfNeeded` may switch to the multiple choice.
        initSelectors()
        updateSelectionIfNeeded()
    }

    override fun localiseFragment() {
        binding?.selectButton?.text = localisationRepository.get("global.confirm")
        binding?.closeButton?.text = localisationRepository.get("global.close")
    }

    override fun adapter(recyclerView: RecyclerView) {
        roomsAdapter = RoomsAdapter(rooms, this, this)
        recyclerView.adapter = roomsAdapter
    }

    private fun initSelectors() {
        // Returns early when the fragment is not attached, because `requireActivity()` below would
        // throw.
        activity ?: return
        binding?.singleRoomSelector?.icon?.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_single_room
            )
        )
        binding?.singleRoomSelector?.titleLabel?.text = localisationRepository.get("rooms.single")
        binding?.singleRoomSelector?.subtitleLabel?.text = "1 ${localisationRepository.get("rooms.adult")}"
        binding?.singleRoomSelector?.root?.setOnClickListener {
            switchSelection(0)
        }

        binding?.doubleRoomSelector?.icon?.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_double_room
            )
        )
        binding?.doubleRoomSelector?.titleLabel?.text = localisationRepository.get("rooms.double")
        binding?.doubleRoomSelector?.subtitleLabel?.text = "2 ${localisationRepository.get("rooms.adults")}"
        binding?.doubleRoomSelector?.root?.setOnClickListener {
            switchSelection(1)
        }

        // The counter starts at the current number of preset rooms.
        binding?.roomsItem?.setup(
            localisationRepository.get("rooms.multiple"),
            counter = rooms.size,
            controlType = ControlSelectorType.ROOMS
        )

        binding?.roomsItem?.setOnClickListener {
            switchSelection(2)
        }

        // Adding appends a default `Room`, and removing drops the last one.
        binding?.roomsItem?.setOnAddListener {
            updateRooms(false)
        }
        binding?.roomsItem?.setOnRemoveListener {
            updateRooms(true)
            // When the remove listener reports 0, the selection moves to the double-room choice,
            // which also clears `rooms`.
            if (it == 0) {
                switchSelection(1)
            }
        }
    }

    private fun updateSelectionIfNeeded() {
        // With no preset rooms, nothing is selected and `selectedIndex` stays null.
        val firstRoom = rooms.firstOrNull() ?: return
        // Examples: two rooms gives 2. One room with 2 adults and no children gives 1. One room
        // with a child gives 2. One room with 3 adults and no children selects nothing. Passing
        // true keeps the preset rooms instead of clearing them.
        if (rooms.size > 1) {
            switchSelection(2, true)
        } else if (firstRoom.children.size == 0) {
            when (firstRoom.adults) {
                1 -> switchSelection(0)
                2 -> switchSelection(1)
            }
        } else {
            switchSelection(2, true)
        }
    }

    // Selection index: 0 = single room, 1 = double room, 2 = multiple rooms
    private fun switchSelection(selection: Int, onViewCreation: Boolean = false) {
        // Re-selecting the current choice returns early, so the existing rooms are not cleared.
        selectedIndex?.let {
            if (selectedIndex == selection) return
        }
        selectedIndex = selection
        // A user-driven switch discards the previous rooms, while restoring a selection on
        // creation keeps them.
        if (onViewCreation.not()) {
            rooms.clear()
        }
        val isSingle = selection == 0
        val isDouble = selection == 1
        val isMultiple = selection == 2
        binding?.singleRoomSelector?.root?.isSelected = isSingle
        binding?.doubleRoomSelector?.root?.isSelected = isDouble
        binding?.singleRoomSelector?.titleLabel?.typeface = getTypeface(isSingle)
        binding?.doubleRoomSelector?.titleLabel?.typeface = getTypeface(isDouble)
        binding?.roomsItem?.isSelected = isMultiple
        // Switching to multiple by hand starts the list with one default room, so the counter
        // shows 1.
        if (isMultiple && !onViewCreation) {
            updateRooms(false)
        }
        binding?.roomsItem?.showSelectionContainer(
            isMultiple, rooms.size, getTypeface(
                isMultiple
            )
        )
        roomsAdapter?.notifyDataSetChanged()
    }

    private fun getTypeface(value: Boolean): Typeface? {
        // Returns null when detached, so the labels get a null typeface.
        activity ?: return null
        return if (value) {
            ResourcesCompat.getFont(requireActivity(), Helper.getFont(FontFamily.MEDIUM))
        } else {
            ResourcesCompat.getFont(requireActivity(), Helper.getFont(FontFamily.REGULAR))
        }
    }

    private fun updateRooms(removeItem: Boolean) {
        if (removeItem) {
            // Needs a non-empty `rooms` list, otherwise `removeAt` throws. For example, with 3
            // rooms this removes index 2.
            val index = rooms.size - 1
            rooms.removeAt(index)
            // The row view is looked up after removal at the old last position and can be null if
            // that row is not laid out.
            roomsAdapter?.resetItemAges(recyclerView?.layoutManager?.findViewByPosition(index))
            roomsAdapter?.notifyDataSetChanged()
        } else {
            rooms.add(Room())
            roomsAdapter?.notifyDataSetChanged()
            // Scrolls so the newly added room row is visible.
            binding?.containerScrollview?.scrollToBottom()
        }
    }

    override fun onRowSelected(view: View, item: Room, position: Int) {
        // Only taps that come from a children-ages view scroll the container to the bottom.
        if (view is ChildrenAgesView) {
            binding?.containerScrollview?.scrollToBottom()
        }
    }
}
