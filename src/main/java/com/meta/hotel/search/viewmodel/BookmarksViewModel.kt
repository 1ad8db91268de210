package com.meta.hotel.search.viewmodel

import androidx.lifecycle.ViewModel
import com.meta.hotel.search.model.bookmarks.Bookmark
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.repository.bookmarks.BookmarksRepository

/** The bookmarks: the bookmarked properties, removing one, and a property's bookmark on its page. */
class BookmarksViewModel(private val bookmarksRepository: BookmarksRepository) : ViewModel() {

    fun bookmarks() = bookmarksRepository.bookmarks()

    fun remove(bookmark: Bookmark) = bookmarksRepository.remove(bookmark)

    fun isBookmarked(property: Property) = bookmarksRepository.isBookmarked(property.hsId)

    fun toggle(property: Property) = bookmarksRepository.toggle(property)
}
