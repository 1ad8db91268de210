package com.meta.core.recyclerview

/**
 * One section of a [SectionedRecyclerAdapter]: an optional header row, one row per item and an
 * optional footer row. [type] tells the adapter's owner what the section holds.
 */
open class RecyclerViewSection(
    val header: SectionHeader? = null,
    open val items: SectionItems,
    val footer: SectionFooter? = null,
    sectionType: Int = 0
) {
    val type: Int = sectionType
}

/**
 * A section whose footer toggles it between its short form (its first [collapsedCount] items) and
 * its full form; [title] is the footer text for the current state.
 */
open class ExpandableRecyclerViewSection(
    header: SectionHeader? = null,
    items: SectionItems,
    footer: SectionFooter? = null,
    sectionType: Int = 0,
    var isExpanded: Boolean = false,
    private val expandTitle: String? = null,
    private val collapseTitle: String? = null,
    private val collapsedCount: Int = items.size
) : RecyclerViewSection(header, items, footer, sectionType) {

    override val items: SectionItems
        get() = if (isExpanded) super.items else SectionItems(super.items.items.take(collapsedCount), super.items.layout)

    fun title(): String? = if (isExpanded) collapseTitle else expandTitle
}

/** The header row of a section: its text and the layout that shows it. */
class SectionHeader(val title: String?, val layout: Int)

/** The footer row of a section: its text and the layout that shows it. */
class SectionFooter(var title: String?, val layout: Int)

/** The data rows of a section, all shown with one layout. */
class SectionItems(val items: List<*>, val layout: Int) {
    val size: Int
        get() = items.size
}

/**
 * Where a row sits: its [section], its [row] inside the section's items (0 for a header or a
 * footer) and its [index] in the whole list.
 */
data class IndexPath(val section: Int, val row: Int, val index: Int)
