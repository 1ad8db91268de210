/*
 * Shows the user's saved searches in a RecyclerView whose layout is chosen by the fragment
 * arguments: a two-column grid, a vertical list or a horizontal list. adapter() first attaches a
 * placeholder loading adapter. Each time the fragment becomes visible it observes the repository's
 * searches, then swaps in the real adapter or shows the empty-state layout. Tapping a row's hide
 * button asks for confirmation, then hides the search through the repository and fetches again on
 * success. Subclasses supply the repository, the empty-state resources and what tapping or hiding
 * a row does.
 */
package com.jalnovex.jalnovex.ui.searches

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.adapter.searches.UserSearchesAdapter
import com.jalnovex.jalnovex.adapter.searches.UserSearchesLoadingAdapter
import com.jalnovex.jalnovex.databinding.UserDataFragmentBinding
import com.jalnovex.jalnovex.model.searches.Search
import com.jalnovex.jalnovex.model.searches.UserSearch
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.searches.UserSearchesRepository
import com.jalnovex.jalnovex.ui.MainActivity
import com.meta.core.extensions.px
import com.meta.core.extensions.takeOrWhole
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.GridItemDecoration
import com.meta.core.recyclerview.HorizontalItemDecorator
import com.meta.core.recyclerview.HorizontalLayoutManager
import com.meta.core.recyclerview.VerticalSpaceItemDecoration
import com.meta.core.ui.ProgressDialog
import com.meta.core.ui.RecyclerViewFragment
import javax.inject.Inject

abstract class UserSearchesFragment<T : Search> :
    RecyclerViewFragment<UserSearch<T>, UserDataFragmentBinding>() {

    // Parse arguments
    private var showDeletionAction: Boolean = true
    // Int.MIN_VALUE selects the grid layout, VERTICAL a list, anything else a horizontal list
    private var orientation: Int = RecyclerView.VERTICAL
    private var limit: Int? = null

    // Stateful layout listeners
    private var onStatefulButtonTapped: (() -> Unit)? = null
    /**
     * Only the last listener set is kept, and it runs when the empty-state button is tapped.
     */
    fun setOnStatefulButtonTapped(listener: (() -> Unit)) {
        onStatefulButtonTapped = listener
    }

    // Adapter
    var adapter: UserSearchesAdapter<T>? = null

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * Starts as true and is updated with postValue, so observers get the value on the main thread,
     * and if several posts come before dispatch only the latest arrives.
     */
    var loadingLiveData: MutableLiveData<Boolean>? = MutableLiveData(true)

    override fun getLayoutId(): Int = R.layout.user_data_fragment

    override fun getRecyclerViewId(): Int = R.id.recycler_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These ids must exist in user_data_fragment so the base class can fill the empty-state
        // views.
        setStatefulElements(
            R.id.stateful_container, R.id.stateful_image, R.id.stateful_title,
            R.id.stateful_message, R.id.stateful_button
        )
    }

    override fun parseBundleArguments() {
        // The ?: fallback covers a missing arguments bundle, and the getBoolean default covers a
        // missing key.
        showDeletionAction = arguments?.getBoolean("showDeletionAction", true) ?: true
        orientation = arguments?.getInt("orientation", RecyclerView.VERTICAL) ?: RecyclerView.VERTICAL
        // Null (the whole list) when no "limit" is given.
        limit = arguments?.get("limit") as? Int
    }

    override fun fragmentBecomeVisible() {
        // Any exception thrown while fetching is recorded with Crashlytics instead of crashing the
        // fragment.
        try {
            fetchUserSearches()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // Stateful Elements
    @get:DrawableRes
    abstract val imageId: Int
    @get:StringRes
    abstract val titleId: Int
    @get:StringRes
    abstract val messageId: Int
    @get:StringRes
    abstract val buttonId: Int

    private fun updateStatefulLayout() {
        // getString needs an attached context, so a detached fragment skips the update.
        context ?: return
        (recyclerView?.adapter as? UserSearchesLoadingAdapter)?.addItems(arrayListOf())
            ?: adapter?.addItems(arrayListOf())

        val image = context?.let {
            ContextCompat.getDrawable(it, imageId)
        }
        // Only the grid (Int.MIN_VALUE) and vertical layouts show a title and button; any other
        // orientation, such as HORIZONTAL, shows only the image and message.
        val title = when (orientation) {
            Int.MIN_VALUE -> getString(titleId)
            RecyclerView.VERTICAL -> getString(titleId)
            else -> null
        }
        val message = getString(messageId)
        val button = when (orientation) {
            Int.MIN_VALUE -> getString(buttonId)
            RecyclerView.VERTICAL -> getString(buttonId)
            else -> null
        }

        // Tapping the button does nothing unless setOnStatefulButtonTapped was called.
        updateStatefulLayout(title, message, image, button) {
            onStatefulButtonTapped?.invoke()
        }
    }

    override fun adapter(recyclerView: RecyclerView) {
        // Set layout manager
        when (orientation) {
            Int.MIN_VALUE -> {
                // The decoration's span count of 2 must match the grid's column count.
                recyclerView.layoutManager = GridLayoutManager(activity, 2)
                recyclerView.addItemDecoration(
                    GridItemDecoration(
                        16.px,
                        2
                    )
                )
            }
            RecyclerView.VERTICAL -> {
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.addItemDecoration(VerticalSpaceItemDecoration(16.px))
            }
            else -> {
                recyclerView.layoutManager = HorizontalLayoutManager(activity, 280.px)
                recyclerView.addItemDecoration(HorizontalItemDecorator(16.px))
            }
        }

        // Set adapter
        setInteractionEnabled(false)
        // The real adapter is built here but stays detached until updateAdapter gets data. The
        // cast needs the subclass to implement Listeners.ClickListener, or it throws.
        adapter = UserSearchesAdapter(
            arrayListOf(),
            this as Listeners.ClickListener<UserSearch<T>>,
            showDeletionAction,
            configurationRepository.remoteSettings.fareAlerts
        )
        // Placeholder rows shown until the searches are loaded
        val loadingList = mutableListOf<String>()
        // 0..9 is inclusive, so ten placeholder rows are shown.
        for (i in 0..9) loadingList.add(i.toString())
        recyclerView.adapter = UserSearchesLoadingAdapter(loadingList)
    }

    // Fetch & load user data

    abstract val searchesRepository: UserSearchesRepository<T>
    open fun fetchUserSearches() {
        showLoading(true)
        val searchesLiveData = searchesRepository.searches
        // Observers are removed first because this runs on every visibility change and after each
        // hide, so repeated calls would otherwise stack observers.
        searchesLiveData?.removeObservers(this as LifecycleOwner)
        searchesLiveData?.observe(this as LifecycleOwner) {
            showLoading(false)
            // A null list means no data, and the empty-state layout is shown. A non-null list is
            // trimmed with limit, where a null limit keeps the whole list.
            val searches = it?.all
            if (searches != null) {
                updateAdapter(searches.takeOrWhole(limit))
            } else {
                updateStatefulLayout()
            }
        }
    }

    private fun updateAdapter(searches: ArrayList<UserSearch<T>>) {
        // An empty list also shows the empty-state layout, and interaction stays disabled.
        if (searches.isNullOrEmpty()) {
            updateStatefulLayout()
            return
        }

        // The loading adapter is swapped for the real one only on the first data. Later calls keep
        // the real adapter and reload its items.
        if (recyclerView?.adapter is UserSearchesLoadingAdapter) recyclerView?.adapter = adapter
        resetRecyclerView(true)
        adapter?.addItems(searches)

        // This re-enables the interaction that adapter() disabled while the placeholders were
        // shown.
        setInteractionEnabled(true)
    }

    private fun showLoading(show: Boolean) {
        loadingLiveData?.postValue(show)
    }

    // Actions

    override fun onRowSelected(view: View, item: UserSearch<T>, position: Int) {
        launch(item)
    }

    abstract fun launch(search: UserSearch<T>?)

    override fun onDetailRowSelected(view: View, item: UserSearch<T>, position: Int) {
        // The hide button asks for confirmation before deleting. Any other tapped view toggles the
        // search.
        if (view.id == R.id.hide_button) {
            val buttons = hashMapOf<Int, DialogInterface.OnClickListener?>(
                R.string.general_delete to DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                    searchHasBeenHidden()
                    // searchHasBeenHidden runs first, as soon as Delete is confirmed and before
                    // the repository call finishes.
                    hide(item)
                },
                R.string.general_cancel to null
            )
            ((activity as? MainActivity)?.showAlertWithButtons(
                getString(R.string.general_delete_message),
                buttons
            ))
        } else {
            toggle(item)
        }
    }

    /**
     * Does nothing by default. Subclasses override it to react to non-hide detail taps.
     */
    open fun toggle(search: UserSearch<T>?) {}

    open fun hide(search: UserSearch<T>?) {
        // If the search or its sid is null, the method returns before any progress dialog is
        // shown.
        val list = arrayListOf(search?.search?.sid ?: return)
        val progress = ProgressDialog().init(this@UserSearchesFragment.context ?: return)
        progress.show()
        searchesRepository.hideSearchesBy(
            searchesID = list
        ).observe(this as LifecycleOwner) {
            // On a true result the list is fetched again, and that fetch clears loading itself. On
            // false or null only loading is cleared. The dialog is dismissed in both cases.
            if (it == true) fetchUserSearches()
            else showLoading(false)
            progress.dismiss()
        }
    }

    abstract fun searchHasBeenHidden()
}
