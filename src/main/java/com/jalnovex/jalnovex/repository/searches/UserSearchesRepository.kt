/*
 * A template for one kind of search. Subclasses supply three service calls and a preference key,
 * and this class handles the rest. Network work for the list, hiding and completion reports runs
 * on one single-thread executor, so it runs in submission order. A successful hide and every
 * completion report drop the cached list so it is fetched again. The last search is stored as JSON
 * in the shared preferences, one entry per country.
 */
package com.jalnovex.jalnovex.repository.searches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.JavaType
import com.jalnovex.jalnovex.model.searches.Search
import com.jalnovex.jalnovex.model.searches.UserSearches
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import java.util.concurrent.Executors

/**
 * The user's searches of one kind: the list the server keeps for the user (fetched once, again after
 * invalidate), hiding some of them, reporting a completed search, and the last search of the form, kept per
 * country.
 */
abstract class UserSearchesRepository<T : Search>(
    protected val sessionRepository: SessionRepository,
    protected val countryRepository: CountryRepository,
    protected val sharedPreferencesRepository: SharedPreferencesRepository,
    private val searchClass: Class<T>
) {

    /**
     * Null means the next read of searches fetches the list again.
     */
    private var cached: MutableLiveData<UserSearches<T>?>? = null
    protected val executor = Executors.newSingleThreadExecutor()

    protected abstract fun fetchSearches(jetUser: String?): Call<APIResponse>
    protected abstract fun hideSearches(jetUser: String?, sids: List<String>): Call<APIResponse>
    protected abstract fun searchCompleted(jetUser: String?, sid: String?, price: Int): Call<APIResponse>
    protected abstract val lastSearchKey: String

    /** The user's searches; null inside when they could not be fetched. */
    val searches: LiveData<UserSearches<T>?>?
        get() = cached ?: MutableLiveData<UserSearches<T>?>().also { liveData ->
            cached = liveData
            executor.execute {
                // The type is built with the search class at run time, since UserSearches<T> has
                // no class of its own.
                val type: JavaType = ServiceFactory.objectMapper.typeFactory.constructParametricType(UserSearches::class.java, searchClass)
                val searches: UserSearches<T>? = try {
                    fetchSearches(sessionRepository.jetUser).execute().body()?.payload?.let { ServiceFactory.objectMapper.convertValue(it, type) }
                } catch (e: Exception) {
                    null
                }
                if (searches == null) cached = null
                liveData.postValue(searches)
            }
        }

    fun invalidate() {
        cached = null
    }

    /** True once the server has hidden the searches (the list is fetched again next time). */
    fun hideSearchesBy(searchesID: List<String>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        executor.execute {
            val hidden = try {
                // Counts as hidden only when the body says the call succeeded. A missing body or
                // an exception counts as not hidden.
                hideSearches(sessionRepository.jetUser, searchesID).execute().body()?.isSuccessful == true
            } catch (e: Exception) {
                false
            }
            if (hidden) invalidate()
            result.postValue(hidden)
        }
        return result
    }

    fun sendSearchCompleted(sid: String?, price: Int) {
        // Without a sid nothing is sent and the list stays cached.
        sid ?: return
        executor.execute {
            try {
                searchCompleted(sessionRepository.jetUser, sid, price).execute()
            } catch (e: Exception) {
                // the list is simply not updated
            }
            // The list is dropped even when the report failed.
            invalidate()
        }
    }

    /**
     * Missing or unreadable JSON gives null.
     */
    fun getLastSearch(): T? = try {
        sharedPreferencesRepository.getLastSearch(key())?.let { ServiceFactory.objectMapper.readValue(it, searchClass) }
    } catch (e: Exception) {
        null
    }

    open fun store(search: T) {
        sharedPreferencesRepository.setLastSearch(key(), ServiceFactory.objectMapper.writeValueAsString(search))
    }

    /**
     * For a country identifier X, the key is lastSearchKey + "_" + X, so after a country change a
     * different stored search is read.
     */
    private fun key() = lastSearchKey + "_" + countryRepository.country.countryIdentifier
}
