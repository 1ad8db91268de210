package com.jalnovex.jalnovex.utils.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * Shows HTML text. When [clickable], its links are tappable: a link's target is handed to
 * [onLinkClick] (e.g. "open_data_policy"), or opened as a url when there is no callback.
 */
fun TextView.setClickableText(text: String?, clickable: Boolean = true, onLinkClick: ((String) -> Unit)? = null) {
    val html = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    if (!clickable) {
        this.text = html.toString()
        return
    }
    val spannable = SpannableString(html)
    if (onLinkClick != null) {
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onLinkClick(span.url)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * HTML text with its links in the colour [textColor] (a colour resource).
 */
fun String.getClickableText(textColor: Int, context: Context): CharSequence {
    val spannable = SpannableString(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))
    val color = ContextCompat.getColor(context, textColor)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        spannable.setSpan(ForegroundColorSpan(color), spannable.getSpanStart(span), spannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
