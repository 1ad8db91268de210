/*
 * Edits a mutable list of rooms in place from each row's adults selector, children selector and
 * ChildrenAgesView. Callbacks find their room through the holder's current adapter position, so
 * recycled or moved rows edit the right room. Changes to the children count resize that room's age
 * list and redraw its age buttons.
 */
package com.meta.hotel.form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.meta.core.extensions.visibleOrGone
import com.meta.core.listeners.Listeners
import com.meta.hotel.base.model.ControlSelectorType
import com.meta.hotel.form.R
import com.meta.hotel.form.model.rooms.Room
import com.meta.hotel.form.ui.rooms.view.ChildrenAgesView
import com.meta.hotel.form.ui.rooms.view.SelectorView
import com.meta.hotel.localisation.repository.LocalisationRepository

/**
 * One row a room: its adults (1 to 4), its children (0 to 4) and, when there are children, a
 * button per child to choose the age. Changes are written into the rooms of [dataList]. A change
 * of the children count is reported to [clickListener] with the ages view, a chosen age to
 * [accessoryListener].
 */
class RoomsAdapter(
    val dataList: ArrayList<Room>,
    private val clickListener: Listeners.ClickListener<Room>?,
    private val accessoryListener: Listeners.ClickListener<Room>?
) : RecyclerView.Adapter<RoomsAdapter.RoomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.room_item, parent, false)
        return RoomViewHolder(view)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val room = dataList[position]
        val localisation = LocalisationRepository(holder.itemView.context)
        // Titles count from 1, so position 0 reads "<rooms.room text> 1".
        holder.titleLabel.text = "${localisation["rooms.room"]} ${position + 1}"
        holder.adults.setup(localisation["rooms.adults"], counter = room.adults, controlType = ControlSelectorType.ADULTS)
        holder.children.setup(localisation["rooms.children"], counter = room.children.size, controlType = ControlSelectorType.CHILDREN)
        holder.ages.setup(localisation["rooms.children_ages"], localisation["global.close"])
        showAges(holder, room)

        // Listeners are set again on every bind and resolve the room only when they fire. A
        // recycled holder therefore edits the room now at its position. NO_POSITION (-1) gives
        // null from getOrNull, and the change is dropped.
        holder.adults.setOnAddListener { count -> roomAt(holder)?.adults = count }
        holder.adults.setOnRemoveListener { count -> roomAt(holder)?.adults = count }
        holder.children.setOnAddListener { count -> updateChildren(holder, count) }
        holder.children.setOnRemoveListener { count -> updateChildren(holder, count) }
        holder.ages.setOnAgeUpdated { index, age ->
            val current = roomAt(holder) ?: return@setOnAgeUpdated
            // An index beyond the current children is ignored, but accessoryListener is still
            // told.
            if (index < current.children.size) current.children[index] = age
            accessoryListener?.onAccessoryAction(current, holder.adapterPosition)
        }
    }

    private fun roomAt(holder: RoomViewHolder): Room? = dataList.getOrNull(holder.adapterPosition)

    /**
     * Pads with age 0 or trims from the end to reach count, keeping earlier children's ages. For
     * example, [5, 8] grows to [5, 8, 0] for 3 and shrinks to [5] for 1.
     */
    private fun updateChildren(holder: RoomViewHolder, count: Int) {
        val room = roomAt(holder) ?: return
        while (room.children.size < count) room.children.add(0)
        while (room.children.size > count) room.children.removeAt(room.children.size - 1)
        showAges(holder, room)
        // Called after the ages view is redrawn, with the ages view passed as the row view.
        clickListener?.onRowSelected(holder.ages, room, holder.adapterPosition)
    }

    /**
     * The first room.children.size buttons show and carry an age, and the rest are gone. Without a
     * container, only the ages view's visibility changes.
     */
    private fun showAges(holder: RoomViewHolder, room: Room) {
        holder.ages.visibleOrGone(room.children.isNotEmpty())
        val container = holder.ages.selectorsContainer ?: return
        val width = holder.itemView.resources.displayMetrics.widthPixels
        for (index in 0 until container.childCount) {
            val button = container.getChildAt(index) as? MaterialButton ?: continue
            // The button's index is stored as its tag.
            button.tag = index
            button.visibleOrGone(index < room.children.size)
            if (index < room.children.size) button.text = room.children[index].toString()
            holder.ages.showAgeSelector(width, button, index > 0)
        }
    }

    /** Hides the ages of a row whose room was removed, so a recycled row starts without them. */
    fun resetItemAges(view: View?) {
        // Returns without change when view is null or holds no ages view.
        val ages = view?.findViewById<ChildrenAgesView>(R.id.children_ages) ?: return
        ages.visibility = View.GONE
        val container = ages.selectorsContainer ?: return
        // Buttons reset to "0", the same age that updateChildren gives new children.
        for (index in 0 until container.childCount) {
            (container.getChildAt(index) as? MaterialButton)?.text = "0"
        }
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    class RoomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleLabel: TextView = view.findViewById(R.id.room_label)
        val adults: SelectorView = view.findViewById(R.id.adults_selector)
        val children: SelectorView = view.findViewById(R.id.children_selector)
        val ages: ChildrenAgesView = view.findViewById(R.id.children_ages)
    }
}
