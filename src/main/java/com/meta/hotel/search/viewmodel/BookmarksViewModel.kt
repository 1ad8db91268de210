package com.meta.hotel.search.viewmodel

import androidx.lifecycle.ViewModel
import com.meta.hotel.search.model.bookmarks.Bookmark
import com.meta.hotel.search.repository.bookmarks.BookmarksRepository

/** The bookmarks list: the bookmarked properties, and removing one. */
class BookmarksViewModel(private val bookmarksRepository: BookmarksRepository) : ViewModel() {

    fun bookmarks() = bookmarksRepository.bookmarks()

    fun remove(bookmark: Bookmark) = bookmarksRepository.remove(bookmark)
}
