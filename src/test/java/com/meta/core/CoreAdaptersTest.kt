/*
 * Exercises CompositeAdapter and SectionedRecyclerAdapter through small fakes: Rows records the
 * positions it binds, and Sections records every header, item, footer and click call as text.
 * CompositeAdapter is expected to pick an ItemAdapter by the model's class and use that adapter's
 * registration index as the view type. It should also derive item ids from itemAdapterId and send
 * row taps to a single click listener. SectionedRecyclerAdapter is expected to flatten its
 * sections into one list of header, items and footer, using each part's layout id as the view
 * type.
 */
package com.meta.core

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.adapters.CompositeAdapter
import com.meta.core.adapters.ItemAdapter
import com.meta.core.adapters.ItemAdapterObject
import com.meta.core.databinding.SimpleRecyclerHeaderItemBinding
import com.meta.core.databinding.SimpleRecyclerItemBinding
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionFooter
import com.meta.core.recyclerview.SectionHeader
import com.meta.core.recyclerview.SectionItems
import com.meta.core.recyclerview.SectionedRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The list adapters: which row shows what, with which view type, and where taps go. */
@RunWith(RobolectricTestRunner::class)
class CoreAdaptersTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Two model classes give the composite adapter something to dispatch on; each id is the string
     * passed in.
     */
    private class Flight(val id: String) : ItemAdapterObject { override fun itemAdapterId() = id }
    private class Car(val id: String) : ItemAdapterObject { override fun itemAdapterId() = id }

    /**
     * The view holder wraps a bare View, and binding only records the position, which is all the
     * test checks.
     */
    private class Rows<M : ItemAdapterObject>(type: Class<M>) : ItemAdapter<M, RecyclerView.ViewHolder>(type) {
        val bound = ArrayList<Int>()
        override fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun bindViewHolder(model: M?, viewHolder: RecyclerView.ViewHolder, position: Int) { bound.add(position) }
    }

    @Test
    fun compositeAdapterPicksTheItemAdapterByModelClassAndReportsTaps() {
        val flights = Rows(Flight::class.java)
        val cars = Rows(Car::class.java)
        val tapped = ArrayList<Pair<ItemAdapterObject, Int>>()
        val elements = arrayListOf<ItemAdapterObject>(Car("c1"), Flight("f1"), Car("c2"))
        // flights is added first and cars second, and the view types below follow that order:
        // Flight is 0 and Car is 1.
        val adapter = CompositeAdapter.Builder().add(flights).add(cars).elements(elements)
            .set(object : Listeners.ClickListener<ItemAdapterObject> {
                override fun onRowSelected(view: View, item: ItemAdapterObject, position: Int) { tapped.add(item to position) }
            }).build()

        assertEquals(3, adapter.itemCount)
        assertEquals(listOf(1, 0, 1), (0..2).map { adapter.getItemViewType(it) })
        // Item ids are expected to be the hashCode of itemAdapterId widened to Long, here
        // "c2".hashCode().
        assertEquals("c2".hashCode().toLong(), adapter.getItemId(2))

        val parent = FrameLayout(context)
        // View type 1 creates a holder from the Car adapter. Binding position 2 reaches only
        // cars.bound, with the same position.
        val holder = adapter.onCreateViewHolder(parent, 1)
        adapter.onBindViewHolder(holder, 2)
        assertEquals(listOf(2), cars.bound)
        // Clicking the bound holder should report the model at position 2, and the position
        // itself, to the listener set on the builder.
        holder.itemView.performClick()
        assertEquals(elements[2], tapped.single().first)
        assertEquals(2, tapped.single().second)

        // add is expected to replace the elements, not append to them: afterwards there is one
        // row, and it is a Flight.
        adapter.add(listOf(Flight("f2")))
        assertEquals(1, adapter.itemCount)
        assertEquals(0, adapter.getItemViewType(0))
    }

    @Test(expected = NullPointerException::class)
    fun compositeAdapterFailsForAModelWithoutItemAdapter() {
        // An empty SparseArray registers no ItemAdapter for Flight, so getItemViewType is expected
        // to throw NullPointerException rather than return a default.
        CompositeAdapter(SparseArray(), arrayListOf(Flight("f")), null).getItemViewType(0)
    }

    /**
     * The header and item bindings cast to the generated classes for the layouts this test passes,
     * so any other layout id would throw ClassCastException.
     */
    private class Sections(sections: ArrayList<RecyclerViewSection>) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {
        val calls = ArrayList<String>()
        override fun onBindSectionHeader(item: Any, indexPath: IndexPath, dataBinding: ViewDataBinding) {
            (dataBinding as SimpleRecyclerHeaderItemBinding).headerLabel.text = item as String
            calls.add("header $item $indexPath")
        }
        override fun onBindDataItem(item: Any, indexPath: IndexPath, layoutId: Int, dataBinding: ViewDataBinding) {
            (dataBinding as SimpleRecyclerItemBinding).headerLabel.text = item as String
            calls.add("item $item $indexPath")
        }
        override fun onBindSectionFooter(item: Any, indexPath: IndexPath, dataBinding: ViewDataBinding) {
            calls.add("footer $item $indexPath")
        }
        override fun onItemClick(view: View, item: Any, position: Int) { calls.add("click $item $position") }
    }

    @Test
    fun sectionedAdapterLaysOutHeadersItemsAndFootersInOrder() {
        // The header layout serves as both the header and the footer of the first section, so
        // those two rows share a view type.
        val header = R.layout.simple_recycler_header_item
        val item = R.layout.simple_recycler_item
        val adapter = Sections(arrayListOf(
            RecyclerViewSection(SectionHeader("Stops", header), SectionItems(arrayListOf("a", "b"), item), SectionFooter("more", header)),
            RecyclerViewSection(items = SectionItems(arrayListOf("c"), item), sectionType = 7)
        ))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

        // Five rows: header, a, b and footer from the first section, plus c from the second
        // section, which has neither header nor footer.
        assertEquals(5, adapter.itemCount)
        assertEquals(listOf(header, item, item, header, item), (0..4).map { adapter.getItemViewType(it) })
        assertEquals("c", adapter.getItemAt(4))
        // The second section's sectionType 7 is exposed through type.
        assertEquals(7, adapter.sections[1].type)

        // Each holder is created with the view type of its position and bound at once, so calls
        // fills up in position order.
        val holders = (0..4).map { position ->
            adapter.onCreateViewHolder(list, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }
        // row restarts at 0 in each part of a section, while index counts flat positions. That is
        // why the footer's row is 0 even though it follows two items.
        assertEquals(listOf(
            "header Stops IndexPath(section=0, row=0, index=0)",
            "item a IndexPath(section=0, row=0, index=1)",
            "item b IndexPath(section=0, row=1, index=2)",
            "footer more IndexPath(section=0, row=0, index=3)",
            "item c IndexPath(section=1, row=0, index=4)"
        ), adapter.calls)
        assertTrue(holders[0].itemView.findViewById<View>(R.id.header_label) != null)

        // Clicking the item at position 2 logs its model and position. Clicking the header
        // afterwards adds nothing, so the last call stays "click b 2".
        holders[2].itemView.performClick()
        holders[0].itemView.performClick()
        assertEquals("click b 2", adapter.calls.last())

        // add replaces the sections, leaving only the new one-item section.
        adapter.add(arrayListOf(RecyclerViewSection(items = SectionItems(arrayListOf("d"), item))))
        assertEquals(1, adapter.itemCount)
    }
}
