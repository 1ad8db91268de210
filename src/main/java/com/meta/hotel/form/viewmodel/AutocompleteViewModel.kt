/*
 * destinations returns a new LiveData for each term. The single call field holds the latest
 * request and is cancelled at the start of each new call and in onCleared. Terms shorter than two
 * letters after trimming get an empty list at once, with no request.
 */
package com.meta.hotel.form.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.form.model.autocomplete.Destination
import com.meta.hotel.form.service.AutocompleteService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The destinations that match what the user typed (from two letters on), places first, then
 * properties. A failed request hands on null; a newer term cancels the older request.
 */
class AutocompleteViewModel(
    private val autocompleteService: AutocompleteService,
    private val clientParamsRepository: ClientParamsRepository
) : ViewModel() {

    private var call: Call<List<Destination>>? = null

    fun destinations(term: String): LiveData<List<Destination>?> {
        val data = MutableLiveData<List<Destination>?>()
        // Cancels before the length check, so a short term also stops a request that is still
        // pending.
        call?.cancel()
        // For example, " a" trims to "a", which is too short, so the list is empty.
        if (term.trim().length < 2) {
            data.value = emptyList()
            return data
        }
        call = autocompleteService.suggest(term.trim(), clientParamsRepository.clientParams.lang).also {
            it.enqueue(object : Callback<List<Destination>> {
                override fun onResponse(call: Call<List<Destination>>, response: Response<List<Destination>>) {
                    // A response without a body, such as an error status, posts null, the same as
                    // a failure.
                    data.postValue(response.body()?.sortedBy { destination -> destination.type })
                }

                override fun onFailure(call: Call<List<Destination>>, t: Throwable) {
                    // A cancelled call posts nothing, so its LiveData never gets a value.
                    if (!call.isCanceled) data.postValue(null)
                }
            })
        }
        return data
    }

    override fun onCleared() {
        call?.cancel()
    }
}
