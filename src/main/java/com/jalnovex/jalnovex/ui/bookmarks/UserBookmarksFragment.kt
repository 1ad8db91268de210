/*
 * Lists a user's saved bookmarks and keeps the list in step with the repository. adapter()
 * prepares the RecyclerView and lets the subclass attach its adapter through initAdapter and
 * setAdapter. Each time the screen shows, the stored bookmarks are read again and either fill the
 * adapter or bring up the empty state. The empty state's title, message, image, button text and
 * button action come from the subclass's abstract members.
 */
package com.jalnovex.jalnovex.ui.bookmarks

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.bookmarks.FlightBookmarkAdapter
import com.jalnovex.jalnovex.adapter.bookmarks.UserBookmarkClickListener
import com.jalnovex.jalnovex.databinding.UserDataFragmentBinding
import com.jalnovex.jalnovex.model.bookmark.Bookmark
import com.jalnovex.jalnovex.model.bookmark.UserBookmark
import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.px
import com.meta.core.recyclerview.VerticalSpaceItemDecoration
import com.meta.core.ui.RecyclerViewFragment

/**
 * The saved elements of the user: loaded from the repository each time the screen shows, opened,
 * or deleted from their menu; an empty list shows the stateful layout with its button.
 */
abstract class UserBookmarksFragment<T : Bookmark> :
    RecyclerViewFragment<UserBookmark<T>, UserDataFragmentBinding>(), UserBookmarkClickListener<T> {

    abstract var bookmarksRepository: FlightsBookmarksRepository

    abstract var trackingRepository: TrackingRepository

    /**
     * Null until a subclass calls setAdapter; while it is null, fetchBookmarks and delete skip
     * their list updates.
     */
    private var adapter: FlightBookmarkAdapter? = null

    override fun getLayoutId(): Int = R.layout.user_data_fragment

    override fun getRecyclerViewId(): Int = R.id.recycler_view

    /**
     * Registers the empty-state views of user_data_fragment so that updateStatefulLayout can fill
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatefulElements(
            R.id.stateful_container, R.id.stateful_image, R.id.stateful_title,
            R.id.stateful_message, R.id.stateful_button
        )
    }

    /**
     * Sets a vertical list with 16.px between rows before initAdapter lets the subclass attach its
     * adapter.
     */
    override fun adapter(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(16.px))
        initAdapter()
    }

    abstract fun initAdapter()

    /**
     * The recyclerView may not exist yet, but the adapter is still kept for later updates.
     */
    fun setAdapter(adapter: FlightBookmarkAdapter) {
        this.adapter = adapter
        recyclerView?.adapter = adapter
    }

    override fun fragmentBecomeVisible() {
        // The list is read again whenever the screen shows, so bookmarks added elsewhere appear.
        fetchBookmarks()
    }

    private fun fetchBookmarks() {
        bookmarksRepository.getBookmarks().observe(this) { bookmarks ->
            @Suppress("UNCHECKED_CAST")
            val items = ArrayList(bookmarks.orEmpty().map { UserBookmark(it as T) })
            // Each stored bookmark is wrapped in a UserBookmark, and a null result counts as
            // empty. For example, two stored bookmarks give two rows, while null or an empty list
            // shows the empty layout.
            if (items.isEmpty()) {
                updateStatefulLayout()
            } else {
                resetRecyclerView(true)
                @Suppress("UNCHECKED_CAST")
                adapter?.setItems(items as ArrayList<UserBookmark<com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark>>)
            }
        }
    }

    /**
     * Deletes the bookmark from the store and from the list; the last one leaves the empty state.
     */
    fun delete(userBookmark: UserBookmark<T>?, position: Int?) {
        // Only a FlightBookmark is deleted; a null or different element returns before the store
        // is touched.
        val bookmark = userBookmark?.bookmark as? com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark ?: return
        bookmarksRepository.deleteBookmark(bookmark)
        // A null position still removes the bookmark from the store but leaves the rows unchanged
        // and skips the empty check.
        adapter?.removeItem(position ?: return)
        // Removing the only row leaves a count of 0 and brings up the empty layout; with no
        // adapter the count is null and nothing changes.
        if (adapter?.itemCount == 0) updateStatefulLayout()
    }

    private fun updateStatefulLayout() {
        // Without a context the drawable and strings cannot be resolved, so nothing is shown. A
        // tap on the button calls statefulButtonTapped.
        val context = context ?: return
        updateStatefulLayout(
            getString(getTitleId()), getString(getMessageId()),
            ContextCompat.getDrawable(context, getImageId()), getString(getButtonId())
        ) { statefulButtonTapped() }
    }

    abstract fun statefulButtonTapped()

    @StringRes
    abstract fun getButtonId(): Int

    @DrawableRes
    abstract fun getImageId(): Int

    @StringRes
    abstract fun getMessageId(): Int

    @StringRes
    abstract fun getTitleId(): Int
}
