/*
 * Wraps the bookmarks DAO so that each database access runs on the executor, which by default is a
 * single background thread, and hands the result on through a fresh LiveData that is posted when
 * the task is done. With the default executor the tasks run one at a time in the order they were
 * submitted, so a read queued after a write sees that write.
 */
package com.meta.hotel.search.repository.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meta.hotel.search.dao.BookmarksDao
import com.meta.hotel.search.model.bookmarks.Bookmark
import com.meta.hotel.search.model.results.Property
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The bookmarked properties, newest first; reads and writes run off the main thread. */
class BookmarksRepository(
    private val bookmarksDao: BookmarksDao,
    private val executor: Executor = Executors.newSingleThreadExecutor()
) {

    fun bookmarks(): LiveData<ArrayList<Bookmark>> {
        val data = MutableLiveData<ArrayList<Bookmark>>()
        executor.execute { data.postValue(ArrayList(bookmarksDao.getAll())) }
        return data
    }

    fun isBookmarked(hsId: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        executor.execute { data.postValue(bookmarksDao.count(hsId) > 0) }
        return data
    }

    /** Bookmarks the property, or removes its bookmark; hands on whether it is bookmarked now. */
    fun toggle(property: Property): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        executor.execute {
            // The check and the write run in one task, so on the single-thread executor no other
            // queued operation can run between them.
            val bookmarked = bookmarksDao.count(property.hsId) > 0
            if (bookmarked) bookmarksDao.delete(property.hsId) else bookmarksDao.add(Bookmark.from(property))
            data.postValue(!bookmarked)
        }
        return data
    }

    fun remove(bookmark: Bookmark) = executor.execute { bookmarksDao.delete(bookmark.hsId) }
}
