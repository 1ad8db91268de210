package com.meta.hotel.search.ui.bookmarks

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.ui.RecyclerViewFragment
import com.meta.hotel.base.model.SourcePageType
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.adapter.BookmarksAdapter
import com.meta.hotel.search.databinding.BookmarksFragmentBinding
import com.meta.hotel.search.model.bookmarks.Bookmark
import com.meta.hotel.search.model.results.Location
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.ui.property.PropertyPageActivity
import com.meta.hotel.search.viewmodel.BookmarksViewModel
import javax.inject.Inject

/** The bookmarked hotels, newest first: a tap opens the property, the bookmark button removes it. */
class BookmarksFragment : RecyclerViewFragment<Bookmark, BookmarksFragmentBinding>() {

    @Inject lateinit var bookmarksViewModel: BookmarksViewModel
    @Inject lateinit var localisationRepository: LocalisationRepository
    @Inject lateinit var clientParamsRepository: ClientParamsRepository

    override fun getLayoutId() = R.layout.bookmarks_fragment

    override fun getRecyclerViewId() = R.id.bookmarks_recycler_view

    override fun prepareForInjection() {
        SearchModule.searchComponent.inject(this)
    }

    override fun adapter(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = BookmarksAdapter(ArrayList(), this)
    }

    override fun localiseFragment() {
        binding?.emptyLabel?.text = localisationRepository["bookmarks.empty"]
    }

    override fun fragmentBecomeVisible() {
        reload()
    }

    private fun reload() {
        bookmarksViewModel.bookmarks().observe(viewLifecycleOwner) { bookmarks ->
            (recyclerView?.adapter as? BookmarksAdapter)?.addItems(bookmarks)
            binding?.emptyLabel?.visibility = if (bookmarks.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onRowSelected(view: View, item: Bookmark, position: Int) {
        val property = Property().apply {
            hsId = item.hsId
            name = item.name
            stars = item.stars
            location = Location().apply { city = item.city; country = item.country; lat = item.lat; lng = item.lng }
        }
        startActivity(Intent(context, PropertyPageActivity::class.java)
            .putExtra("sourcePageType", SourcePageType.BOOKMARKS.value)
            .putExtra("selectedProperty", property))
    }

    override fun onDetailRowSelected(view: View, item: Bookmark, position: Int) {
        bookmarksViewModel.remove(item)
        reload()
    }
}
