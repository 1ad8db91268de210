/*
 * Binds the rows of a sectioned filter list: text section headers, "show more" footers, and data
 * rows that are checkbox, slider, rating-box or stars-box filters, chosen by layout id. Each bind
 * callback styles the row as part of a rounded card, then hands the item to a type-specific
 * helper. The helpers copy filter state into the views and attach listeners that write user
 * changes back onto the same filter objects. Footers toggle expandable sections, notify the click
 * listener and reload the adapter. Both repositories are injected in init, so they are ready
 * before any bind runs.
 */
package com.meta.hotel.search.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import com.meta.core.databinding.ShowMoreBinding
import com.meta.core.databinding.SimpleRecyclerHeaderItemBinding
import com.meta.core.extensions.px
import com.meta.core.extensions.setMargins
import com.meta.core.listeners.Listeners
import com.meta.core.recyclerview.ExpandableRecyclerViewSection
import com.meta.core.recyclerview.IndexPath
import com.meta.core.recyclerview.RecyclerViewSection
import com.meta.core.recyclerview.SectionedRecyclerAdapter
import com.meta.hotel.base.model.SliderType
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.hotel.localisation.repository.LocalisationRepository
import com.meta.hotel.search.R
import com.meta.hotel.search.SearchModule
import com.meta.hotel.search.databinding.FilterCheckboxBinding
import com.meta.hotel.search.databinding.FilterRatingBoxBinding
import com.meta.hotel.search.databinding.FilterSliderBinding
import com.meta.hotel.search.databinding.FilterStarsBoxBinding
import com.meta.hotel.search.model.filters.fields.BoxFilter
import com.meta.hotel.search.model.filters.fields.CheckboxFilter
import com.meta.hotel.search.model.filters.fields.SliderFilter
import javax.inject.Inject

class FiltersAdapter(
  sections: ArrayList<RecyclerViewSection>,
  private val simpleClickListener: Listeners.ClickListener<Any>
) : SectionedRecyclerAdapter<Any, ViewDataBinding>(sections) {

  @Inject
  lateinit var configurationRepository: ConfigurationRepository

  @Inject
  lateinit var localisationRepository: LocalisationRepository

  /**
   * Constant true, so every check of it below takes the styled branch.
   */
  private val isJalnovex = true

  init {
    // Fills both lateinit repositories at construction; the bind helpers read them and would throw
    // if this had not run first.
    SearchModule.searchComponent.inject(this)
  }

  override fun onBindSectionHeader(
    item: Any,
    indexPath: IndexPath,
    dataBinding: ViewDataBinding
  ) {
    (dataBinding as? SimpleRecyclerHeaderItemBinding)
      .apply {
        // The return inside this inline apply exits the whole bind, so a null context skips the
        // header text too.
        if (isJalnovex) {
          val context = dataBinding.root.context
          if (context == null) {
            return
          } else {
            this?.root?.background =
              ContextCompat.getDrawable(context, R.drawable.top_rounded_item)
          }
        }

        // A non-String header item yields an empty label rather than a crash.
        val headerText = (item as? String) ?: ""

        this?.headerLabel?.let { headerLabel ->
          TextViewCompat.setTextAppearance(headerLabel, R.style.heading_filters)
          headerLabel.text = headerText
          this?.spacer?.visibility = View.GONE
        }
      }
  }

  override fun onBindSectionFooter(
    item: Any,
    indexPath: IndexPath,
    dataBinding: ViewDataBinding
  ) {
    (dataBinding as? ShowMoreBinding).apply {

      val showMoreText = (item as? String) ?: ""

      // The background, margin and spacer are set on the parameter binding itself, so they apply
      // even when it is not a ShowMoreBinding.
      if (isJalnovex) {
        val context = dataBinding.root.context
        if (context == null) {
          return
        } else {
          dataBinding.root.background =
            ContextCompat.getDrawable(context, R.drawable.bottom_rounded_more_item)
        }


        dataBinding.root.setMargins(bottom = 8.px)
        dataBinding.root.findViewById<View>(R.id.bottom_spacer)?.visibility = View.GONE
      }

      this?.showMore?.text = showMoreText

      // Tapping flips the section's expanded state and refreshes the footer title from title(). It
      // passes the new state and the footer row to the listener, then reloads so the section's
      // rows are bound again.
      this?.showMore?.setOnClickListener {
        val section = sections[indexPath.section]
        if (section is ExpandableRecyclerViewSection) {
          (section as? ExpandableRecyclerViewSection)?.let { expandableSection ->
            expandableSection.isExpanded = !expandableSection.isExpanded
            section.footer?.title = expandableSection.title()
            simpleClickListener.onRowSelected(
              it,
              expandableSection.isExpanded,
              indexPath.row
            )
            reloadData()
          }
        }
      }
    }
  }

  override fun onBindDataItem(
    item: Any,
    indexPath: IndexPath,
    layoutId: Int,
    dataBinding: ViewDataBinding
  ) {
    if (isJalnovex) {
      val context = dataBinding.root.context
      if (context == null) {
        return
      }

      // Example: a plain section with 3 items makes row 2 its last row, giving it the rounded
      // white shape and an 8px bottom margin. Rows 0 and 1 get a flat white fill and no margin.
      // Expandable sections never take the rounded branch, because their footer draws the rounded
      // bottom.
      val section = (sections[indexPath.section]) as RecyclerViewSection
      val isLastItem = indexPath.row == section.items.size - 1
      dataBinding.root.findViewById<View>(R.id.bottom_spacer)?.visibility = View.GONE

      if (isLastItem && section !is ExpandableRecyclerViewSection) {
        dataBinding.root.background =
          ContextCompat.getDrawable(context, R.drawable.white_radius_shape)
        dataBinding.root.setMargins(bottom = 8.px)
      } else {
        // Resetting background and margin here matters because RecyclerView reuses views; a
        // recycled former last row would otherwise keep its rounded shape and margin.
        dataBinding.root.background =
          ColorDrawable(ContextCompat.getColor(context, R.color.white))
        dataBinding.root.setMargins(bottom = 0.px)
      }
    }
    when (layoutId) {
      R.layout.filter_checkbox -> addCheckbox(item, dataBinding)
      R.layout.filter_slider -> addSlider(item, dataBinding)
      R.layout.filter_rating_box -> addRatingBox(item, dataBinding)
      R.layout.filter_stars_box -> addStarsBox(item, dataBinding)
    }
  }

  private fun addCheckbox(item: Any, dataBinding: ViewDataBinding) {
    val binding: FilterCheckboxBinding? = dataBinding as? FilterCheckboxBinding
    val filter = item as? CheckboxFilter

    // Only these two keys show the top and bottom spacers; every other key, or a null filter,
    // hides them.
    val spacersEnabled = filter?.key == "fc" || filter?.key == "cs"
    val spacerVisibility = if (spacersEnabled) View.VISIBLE else View.GONE
    binding?.topSpace?.visibility = spacerVisibility
    binding?.bottomSpace?.visibility = spacerVisibility

    binding?.title?.text = localisationRepository.get(filter?.name ?: "").capitalize()

    val subtitle = filter?.label
    if (subtitle != null) {
      binding?.subtitle?.text = subtitle
      binding?.subtitle?.visibility = View.VISIBLE
    } else {
      binding?.subtitle?.visibility = View.GONE
    }

    // Only the "cs" filter shows the details link, which reports "cs" with row -1. Other rows
    // clear the handler so a reused view cannot keep it.
    if (filter?.key == "cs") {
      binding?.details?.visibility = View.VISIBLE
      binding?.details?.text = localisationRepository.get("covid_more")
      binding?.details?.setOnClickListener {
        simpleClickListener.onDetailRowSelected(it, "cs", -1)
      }
    } else {
      binding?.details?.visibility = View.GONE
      binding?.details?.setOnClickListener(null)
    }
    // A null filter counts as active. An inactive one dims the title and subtitle to 0.2 alpha and
    // disables the checkbox.
    val enabled = filter?.active ?: true
    val alpha = if (enabled) 1f else 0.2f
    binding?.title?.alpha = alpha
    binding?.subtitle?.alpha = alpha
    binding?.checkbox?.isEnabled = filter?.active ?: true
    // The checked state is set before the new listener is attached, so this programmatic change
    // cannot reach the new filter.
    binding?.checkbox?.isChecked = filter?.isChecked ?: false
    // Writes the user's choice straight onto the bound filter, but only while the checkbox is
    // shown.
    binding?.checkbox?.setOnCheckedChangeListener { _, checked ->
      if (binding?.checkbox?.isShown == true) {
        filter?.isChecked = checked
      }
    }
  }

  private fun addRatingBox(item: Any, dataBinding: ViewDataBinding) {
    val binding: FilterRatingBoxBinding? = dataBinding as? FilterRatingBoxBinding
    val filter = item as? BoxFilter
    val name = filter?.name ?: ""
    val text = localisationRepository.get(name)
    val options: ArrayList<CheckboxFilter> = filter?.values() ?: arrayListOf()
    binding?.filterRatingBox?.setup(text, options)
    // Any selection marks the box filter active, then sets each option's isChecked from the
    // selected indices. Example: indices {0, 2} over 4 options checks options 0 and 2 and unchecks
    // 1 and 3.
    binding?.filterRatingBox?.setOnSelectListener { indices ->
      filter?.active = true
      options.indices.forEachIndexed { index, _ ->
        options[index].isChecked = indices.contains(index)
      }
    }
  }

  private fun addStarsBox(item: Any, dataBinding: ViewDataBinding) {
    val binding: FilterStarsBoxBinding? = dataBinding as? FilterStarsBoxBinding
    val filter = item as? BoxFilter
    val name = filter?.name ?: ""
    val text = localisationRepository.get(name)
    val options: ArrayList<CheckboxFilter> = filter?.values() ?: arrayListOf()
    binding?.filterStarsBox?.setup(text, options)
    // Same write-back as the rating box: the filter becomes active, and each option is checked
    // only if its index was selected.
    binding?.filterStarsBox?.setOnSelectListener { indices ->
      filter?.active = true
      options.indices.forEachIndexed { index, _ ->
        options[index].isChecked = indices.contains(index)
      }
    }
  }

  private fun addSlider(item: Any, dataBinding: ViewDataBinding) {
    // A mismatched binding or a non-slider item leaves the row unbound instead of failing.
    val binding = dataBinding as? FilterSliderBinding ?: return
    val filter = item as? SliderFilter ?: return
    val currency = configurationRepository.currency()
    binding.title.text = localisationRepository.get(filter.name ?: "")
    binding.slider.entries = filter.chartEntries

    val flatEntries = filter.hasFlatEntries()

    // The chart is hidden when hasFlatEntries() reports flat entries and shown otherwise, so a
    // reused view always gets an explicit state.
    if (flatEntries) {
      binding.slider.hideChart()
    } else {
      binding.slider.showChart()

    }
    // Thumbs and labels are set before the range callback is attached, so this initial setup does
    // not mark the filter as touched.
    binding.slider.setSelectedValues(filter.lowerSelectedValue(), filter.upperSelectedValue())
    binding.lower.text = filter.formattedInfo(currency, filter.lowerSelectedValue())
    binding.upper.text = filter.formattedInfo(currency, filter.upperSelectedValue())

    if (binding.slider.onRangeChanged != null) {
      binding.slider.onRangeChanged = null
    }

    // A null bound becomes 0. Each change marks the filter touched, stores both bounds as
    // indicators and reformats the labels with the configured currency.
    binding.slider.onRangeChanged = { lowerValue, upperValue ->
      val low = lowerValue?.toInt() ?: 0
      val up = upperValue?.toInt() ?: 0

      filter.touched = true
      filter.lowerIndicator = low
      filter.upperIndicator = up
      binding.lower.text = filter.formattedInfo(currency, low)
      binding.upper.text = filter.formattedInfo(currency, up)
    }

    if (isJalnovex) return
    binding.bottomSpacer.visibility = if (filter.type == SliderType.DISTANCE) View.GONE else View.VISIBLE
  }
}
