/*
 * Binds hotel review data into a sectioned recycler list. Section headers get a plain string
 * label, and each data row is routed by its layout resource to one of four binders: the summary
 * card, the good-to-know list, a category highlight, or the classification list. The adapter is
 * built from prepared sections plus an optional Quality, which only the summary binder reads. The
 * injected localisation repository supplies the star-level labels. Item and binding casts are
 * mostly soft (as?), so a binding of the wrong type skips the writes meant for it.
 */
package com.meta.hotel.search.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meta.core.databinding.SimpleRecyclerHeaderItemBinding
import com.meta.core.extensions.getPx
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.FloatContainerItemBinding
import com.meta.hotel.search.databinding.ReviewsClassificationItemBinding
import com.meta.hotel.search.databinding.ReviewsHighlightItemBinding
import com.meta.hotel.search.databinding.ReviewsSummaryItemBinding
import com.meta.hotel.search.model.results.Quality
import com.meta.hotel.search.model.reviews.category.Category
import com.meta.hotel.search.model.reviews.classification.Classification
import com.meta.hotel.search.model.reviews.summary.Summary
import javax.inject.Inject

class ReviewsAdapter(sections: ArrayList<RecyclerViewSection>, val quality: Quality?) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {

    @Inject
    lateinit var localisationRepository: LocalisationRepository

    init {
        // Injection runs during construction, so localisationRepository is filled before any bind.
        // Reading the lateinit field earlier would throw UninitializedPropertyAccessException.
        SearchModule.searchComponent.inject(this)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Hides the vertical scroll bar of whichever RecyclerView this adapter is attached to.
        recyclerView.isVerticalScrollBarEnabled = false
    }

    override fun onBindSectionHeader(item: Any, indexPath: IndexPath, dataBinding: ViewDataBinding) {
        // A header item that is not a String shows as empty text rather than its toString value.
        val header = item as? String ?: ""
        (dataBinding as? SimpleRecyclerHeaderItemBinding)?.headerLabel?.text = header
    }

    override fun onBindDataItem(item: Any, indexPath: IndexPath, @LayoutRes layoutId: Int, dataBinding: ViewDataBinding) {
        // A layout id outside these four falls through, and nothing is bound for that row.
        when (layoutId) {
            R.layout.reviews_summary_item -> addSummary(item, dataBinding)
            R.layout.float_container_item -> addGoodToKnows(item, dataBinding)
            R.layout.reviews_highlight_item -> addHighlights(item, dataBinding)
            R.layout.reviews_classification_item -> addClassifications(item, dataBinding)
        }
    }

    private fun addSummary(item: Any, dataBinding: ViewDataBinding) {
        with (dataBinding as? ReviewsSummaryItemBinding)  {
            val summary = item as? Summary
            // This local shadows the property so it smart-casts to non-null. With no Quality the
            // whole summary card is left untouched, even when a Summary is present.
            val quality = quality ?: return

            summary?.let {
                // The summary picks the card colour resource from the quality's reviewRating.
                this?.reviewContainer?.setCardBackgroundColor(ContextCompat.getColor(dataBinding.root.context, it.reviewColor(quality.reviewRating)))
                // A decimal rating of "-" hides the card. Any other value shows it with that
                // rating text.
                if (quality.decimalRating() == "-") {
                    this?.reviewContainer?.visibility = View.GONE
                } else {
                    this?.reviewContainer?.visibility = View.VISIBLE
                    this?.reviewRating?.text = quality.decimalRating()
                }

                // Each distribution entry fills the row for its star level. Stars outside 1–5 are
                // ignored, and a repeated star level overwrites the earlier one. For example, with
                // 200 total reviews and an entry of 5 stars and count 50, the exceptional bar gets
                // max 200 and progress 50 (a quarter full), and its score label reads "50".
                it.reviewsDistribution.forEach { distribution ->
                    val reviews = distribution.count.toString()
                    val count = distribution.count
                    // The total is recomputed from the summary for every entry. It is the same
                    // value each time and serves as the bar maximum.
                    val totalReviews = it.totalReviews()

                    when (distribution.stars) {
                        5 -> {
                            this?.reviewRatingItem?.exceptionalLevel?.max = totalReviews
                            this?.reviewRatingItem?.exceptionalLevel?.progress = count
                            this?.reviewRatingItem?.exceptionalScoreLabel?.text = reviews
                            this?.reviewRatingItem?.exceptionalLabel?.text = localisationRepository.get("global.ratings.5")
                        }
                        4 -> {
                            this?.reviewRatingItem?.wonderfulLevel?.max = totalReviews
                            this?.reviewRatingItem?.wonderfulLevel?.progress = count
                            this?.reviewRatingItem?.wonderfulScoreLabel?.text = reviews
                            this?.reviewRatingItem?.wonderfulLabel?.text = localisationRepository.get("global.ratings.4")
                        }
                        3 -> {
                            this?.reviewRatingItem?.fabulousLevel?.max = totalReviews
                            this?.reviewRatingItem?.fabulousLevel?.progress = count
                            this?.reviewRatingItem?.fabulousScoreLabel?.text = reviews
                            this?.reviewRatingItem?.fabulousLabel?.text = localisationRepository.get("global.ratings.3")
                        }
                        2 -> {
                            this?.reviewRatingItem?.veryGoodLevel?.max = totalReviews
                            this?.reviewRatingItem?.veryGoodLevel?.progress = count
                            this?.reviewRatingItem?.veryGoodScoreLabel?.text = reviews
                            this?.reviewRatingItem?.veryGoodLabel?.text = localisationRepository.get("global.ratings.2")
                        }
                        1 -> {
                            this?.reviewRatingItem?.goodLevel?.max = totalReviews
                            this?.reviewRatingItem?.goodLevel?.progress = count
                            this?.reviewRatingItem?.goodScoreLabel?.text = reviews
                            this?.reviewRatingItem?.goodLabel?.text = localisationRepository.get("global.ratings.1")
                        }
                    }
                }
            }
        }
    }

    private fun addGoodToKnows(item: Any, dataBinding: ViewDataBinding) {
        // The label lets the inner with block, whose receiver is the new TextView, still reach the
        // binding's container.
        with ((dataBinding as? FloatContainerItemBinding)) container@{
            // Recycled rows keep the views added by an earlier bind. Without this clearing,
            // entries would pile up on each rebind.
            this?.flowLayoutContainer?.removeAllViews()

            (item as? ArrayList<String>)?.forEach { goodToKnow ->
                with (TextView(ContextThemeWrapper(dataBinding.root.context, R.style.simple_item_main_text_small), null, 0)) {
                    // Each good-to-know string becomes its own wrap-content TextView in the small
                    // main-text style, with a check icon padded 10 dp from the text.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    text = goodToKnow
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
                    compoundDrawablePadding = getPx(10)

                    // Here this@container is the binding, while plain this is the TextView being
                    // added.
                    this@container?.flowLayoutContainer?.addView(this)
                }
            }
        }
    }

    private fun addHighlights(item: Any, dataBinding: ViewDataBinding) {
        with (dataBinding as? ReviewsHighlightItemBinding) {
            // A non-Category item returns before any view is written, so a recycled row keeps its
            // previous contents.
            val highlight = item as? Category ?: return
            val context = dataBinding.root.context

            this?.reviewHighlightCategory?.text = highlight.name
            // Both the score colour and the progress drawable are chosen by the category itself.
            val color = ContextCompat.getColor(context, highlight.color())
            this?.reviewHighlightScore?.setTextColor(color)
            this?.reviewHighlightScore?.text = highlight.decimalScore()
            val drawable = ContextCompat.getDrawable(context, highlight.drawable())
            this?.reviewHighlightLevel?.progressDrawable = drawable
            // The raw score is used as progress, so the bar's maximum comes from the layout, not
            // from this code.
            this?.reviewHighlightLevel?.progress = highlight.score
            this?.reviewHighlightMessage?.text = highlight.sentences()
        }
    }

    private fun addClassifications(item: Any, dataBinding: ViewDataBinding) {
        with ((dataBinding as? ReviewsClassificationItemBinding)) container@{
            // The container is cleared for the same reason as in the good-to-know list, so
            // rebinding does not duplicate entries.
            this?.flowLayoutContainer?.removeAllViews()

            (item as? ArrayList<Classification>)?.forEach { classification ->
                with (TextView(ContextThemeWrapper(dataBinding.root.context, R.style.simple_item_main_text_small), null, 0)) {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Each classification is shown as one dot-prefixed line of its sentences,
                    // styled like the good-to-know entries.
                    text = classification.sentences()
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot, 0, 0, 0)
                    compoundDrawablePadding = getPx(10)

                    this@container?.flowLayoutContainer?.addView(this)
                }
            }
        }
    }
}
