@file:JvmName("ExtensionsKt")

package com.meta.core.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/* ---------- sizes ---------- */

/** [dp] density-independent pixels in pixels of this device. */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels. */
val Int.px: Int
    @JvmName("intPx") get() = getPx(this)

fun screenWidth(activity: Activity): Int = displayMetrics(activity).widthPixels

fun screenHeight(activity: Activity): Int = displayMetrics(activity).heightPixels

private fun displayMetrics(activity: Activity): DisplayMetrics = activity.resources.displayMetrics

/* ---------- views ---------- */

fun View.visibleOrGone(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/** Turns the view off and dims it, so the state shows. */
fun View.disable() {
    isEnabled = false
    alpha = 0.4f
}

fun View.enable() {
    isEnabled = true
    alpha = 1f
}

/** Sets the given margins; a side left out keeps its margin. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

/** Scrolls a scroll view to the end of its content once it is laid out. */
fun ViewGroup.scrollToBottom() {
    post {
        val content = getChildAt(0) ?: return@post
        scrollTo(0, (content.bottom + paddingBottom - height).coerceAtLeast(0))
    }
}

fun TextView.showStrikeThrough(show: Boolean) {
    paintFlags = if (show) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * Whether [view], a row of this list, is wholly shown; the number is how far its bottom lies
 * below the list's bottom edge (negative), or 0.
 */
fun RecyclerView.isViewVisible(view: View): Pair<Boolean, Number> {
    val hidden = (height - paddingBottom) - view.bottom
    return Pair(view.top >= paddingTop && hidden >= 0, hidden.coerceAtMost(0))
}

/**
 * Loads [url] into this view with Glide. [placeholder]/[placeHolder] shows while it loads and
 * [fallback]/[defaultImageRes]/[errorId] when it fails (a drawable or a drawable resource id);
 * [auth]/[authorization] is sent as the Authorization header.
 */
fun ImageView.loadImage(
    url: String?,
    placeholder: Any? = null,
    fallback: Any? = null,
    auth: String? = null,
    authorization: String? = null,
    placeHolder: Any? = null,
    defaultImageRes: Any? = null,
    errorId: Int? = null
) {
    val header = auth ?: authorization
    val model: Any? = if (!url.isNullOrEmpty() && header != null) {
        GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", header).build())
    } else url
    var options = RequestOptions()
    when (val loading = placeholder ?: placeHolder) {
        is Int -> options = options.placeholder(loading)
        is Drawable -> options = options.placeholder(loading)
    }
    when (val error = fallback ?: defaultImageRes ?: errorId) {
        is Int -> options = options.error(error).fallback(error)
        is Drawable -> options = options.error(error).fallback(error)
    }
    Glide.with(this).load(model).apply(options).into(this)
}

/* ---------- text ---------- */

/** The text with its first letter in upper case. */
fun String.capitalize(): String =
    if (isEmpty()) this else substring(0, 1).uppercase(Locale.getDefault()) + substring(1)

/** Runs of whitespace become one space, and the ends are trimmed. */
fun String.condenseWhitespaces(): String = trim().replace(Regex("\\s+"), " ")

/** Runs of [s] repeated back to back become one [s]. */
fun String.trimConsecutive(s: String): String =
    if (s.isEmpty()) this else replace(Regex("(" + Regex.escape(s) + ")+"), s)

/** The plain text of a review text that carries HTML markup. */
fun stripTYHtml(text: String): String =
    HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

fun Boolean.toStringValue(): String = if (this) "true" else "false"

/** The text in [textColor], with every occurrence of [words] (any case) in [highlightColor]. */
fun String.highlight(vararg words: String, highlightColor: Int, textColor: Int): SpannableString {
    val result = SpannableString(this)
    result.setSpan(ForegroundColorSpan(textColor), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    for (word in words) {
        if (word.isEmpty()) continue
        var start = indexOf(word, ignoreCase = true)
        while (start >= 0) {
            result.setSpan(ForegroundColorSpan(highlightColor), start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = indexOf(word, start + word.length, ignoreCase = true)
        }
    }
    return result
}

/** The object as JSON, written by Jackson (with its Joda dates and zones, as the app's mappers write them). */
fun Any.toJson(): String = ObjectMapper().registerModule(JodaModule()).writeValueAsString(this)

fun Float.toExactDouble(): Double = toString().toDouble()

/** The first [count] elements, or the whole list when [count] is null or not smaller. */
fun <T> ArrayList<T>.takeOrWhole(count: Int?): ArrayList<T> =
    if (count == null || count >= size) this else ArrayList(take(count.coerceAtLeast(0)))

/* ---------- dates ---------- */

/** This time (ms) moved back to 00:00 of its day. */
fun Long.atMidnight(): Long = Calendar.getInstance().apply {
    timeInMillis = this@atMidnight
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** Whole days from [from] to [to] (ms); negative when [to] is earlier. */
fun getDaysBetween(from: Long, to: Long): Int = Math.round((to.atMidnight() - from.atMidnight()).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()

fun getStringDate(time: Long, format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date(time))

/* ---------- app plumbing ---------- */

/** Runs [block] on [handler] after [delayMs] milliseconds. */
fun executeAfter(handler: Handler, delayMs: Long, block: () -> Unit) {
    handler.postDelayed({ block() }, delayMs)
}

@JvmName("executeAfterOn")
fun Handler.executeAfter(delayMs: Long, block: () -> Unit) = executeAfter(this, delayMs, block)

/** Runs [block] on the main thread after [delayMs] milliseconds. */
fun Context.executeAfter(delayMs: Long, block: () -> Unit) = executeAfter(Handler(Looper.getMainLooper()), delayMs, block)

/** The fragment shown by the navigation host of this manager, if any. */
fun FragmentManager.getCurrentNavigationFragment(): Fragment? =
    primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

/** Follows [directions] when the current destination has that action; a repeated tap does nothing. */
fun NavController.navigateTo(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

fun NavController.navigateTo(actionId: Int, bundle: android.os.Bundle?) {
    if (currentDestination?.getAction(actionId) != null) navigate(actionId, bundle)
}

/** Restarts the app at its launcher activity. */
fun restartActivity(activity: Activity) {
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    activity.startActivity(intent)
    activity.finishAffinity()
}

/** Reports [message] (with the [source] that met it) to Crashlytics as a non-fatal. */
fun FirebaseCrashlytics.recordExceptionFor(source: Any?, message: String) {
    recordException(Exception(listOfNotNull(source?.javaClass?.simpleName, message).joinToString(": ")))
}

/** Stores [value] under [key] and tells whether it differs from what was stored. */
fun SharedPreferences.shouldReplaceValue(key: String, value: Any): Boolean {
    val text = value.toString()
    if (getString(key, null) == text) return false
    edit().putString(key, text).apply()
    return true
}

/** The error body of a failed response, or its status message. */
fun Response<*>.getErrorMessage(): String = errorBody()?.string() ?: message()

/** Dismisses the dialog if it still shows; a window already gone is ignored. */
fun android.app.Dialog.safeDismiss() {
    try {
        if (isShowing) dismiss()
    } catch (e: IllegalArgumentException) {
        // the window was already detached
    }
}
