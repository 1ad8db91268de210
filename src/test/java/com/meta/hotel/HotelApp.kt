package com.meta.hotel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.tools.AppLauncher
import com.jalnovex.stubserver.StubServer
import com.meta.hotel.search.ui.search.SearchFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.jalnovex.jalnovex.R as AppR
import com.meta.hotel.form.R as FormR

/** The hotel jobs as a user reaches them: the app's start, the hotels service of the home, its form, the results. */
object HotelApp {

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    /** The home of a new user, with the hotels service chosen: its form. */
    fun hotelForm(server: StubServer): Pair<Activity, View> {
        val activity = AppLauncher.home(server)
        activity.findViewById<View>(AppR.id.hotel_selector).findViewById<View>(AppR.id.button).performClick()
        ShadowLooper.idleMainLooper()
        return activity to activity.findViewById(AppR.id.hotels_form_fragment)
    }

    /** The term typed in the form's autocomplete; the rows it lists. */
    fun autocomplete(form: View, term: String): RecyclerView {
        form.findViewById<View>(FormR.id.destination_button).performClick()
        ShadowLooper.idleMainLooper()
        form.findViewById<EditText>(FormR.id.search_edit_text).setText(term)
        val list = form.findViewById<RecyclerView>(FormR.id.autocomplete_recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list.laidOut()
    }

    /** From the start: Dublin chosen in the hotel form and searched; the results screen that the app's navigator opened. */
    fun dublinResults(server: StubServer): Pair<Activity, SearchFragment> {
        val (activity, form) = hotelForm(server)
        autocomplete(form, "dubl").getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        return activity to searched(activity)
    }

    /** The search button of the home's hotel form tapped: the results screen that the app's navigator opened, with its three hotels. */
    fun searched(activity: Activity): SearchFragment {
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(AppR.id.hotels_form_fragment).findViewById<View>(FormR.id.search_button).performClick()
        ShadowLooper.idleMainLooper()
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment)!!
        val results = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        idleUntil { (results.binding?.searchRecyclerView?.adapter?.itemCount ?: 0) == 3 && results.binding!!.searchRecyclerView.adapter !is com.meta.hotel.search.adapter.LoadingAdapter }
        return results
    }

    fun View.firstText(): String = if (this is android.widget.TextView) text.toString()
        else (this as? ViewGroup)?.children()?.filter { it.visibility != View.GONE }?.map { it.firstText() }?.firstOrNull { it.isNotEmpty() } ?: ""

    inline fun <reified T : View> View.first(): T = generateSequence(listOf(this)) { level ->
        level.flatMap { (it as? ViewGroup)?.children() ?: emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<T>().first()

    /** The activity that the screen started, as the system would create it. */
    fun started(from: Activity): Activity {
        ShadowLooper.idleMainLooper()
        val next = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return org.robolectric.Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** The finished screen's result back to the one that started it. */
    fun back(from: Activity, to: Activity) {
        ShadowLooper.idleMainLooper()
        assertTrue(from.isFinishing)
        org.robolectric.Shadows.shadowOf(to).receiveResult(from.intent, org.robolectric.Shadows.shadowOf(from).resultCode, org.robolectric.Shadows.shadowOf(from).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }
}
