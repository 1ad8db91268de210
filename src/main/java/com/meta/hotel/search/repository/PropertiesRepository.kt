/*
 * Starts hotel searches through the data store factory and keeps each call that is in flight, so
 * that all of them can be cancelled together. Each search gets its own LiveData, which is posted
 * once from Retrofit's callback: either the response body, which may itself be null, or null on
 * failure.
 */
package com.meta.hotel.search.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.search.model.results.CombinerResponse
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.repository.factory.PropertiesDataStoreFactory
import com.orhanobut.logger.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Runs hotel searches; a failed search hands on null. */
class PropertiesRepository(private val propertiesDataStoreFactory: PropertiesDataStoreFactory) {

    /**
     * The request side and the callbacks both touch this list, so every access locks on it.
     */
    private val calls = arrayListOf<Call<CombinerResponse>>()

    fun propertiesFor(searchParameters: PropertiesSearchParameters?, property: Property?): LiveData<CombinerResponse> {
        val data = MutableLiveData<CombinerResponse>()
        val call = propertiesDataStoreFactory.propertiesFor(searchParameters, property)
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback<CombinerResponse> {
            override fun onResponse(call: Call<CombinerResponse>, response: Response<CombinerResponse>) {
                synchronized(calls) { calls.remove(call) }
                data.postValue(response.body())
            }

            override fun onFailure(call: Call<CombinerResponse>, t: Throwable) {
                synchronized(calls) { calls.remove(call) }
                // A cancelled call also ends here, and only the other failures are logged.
                if (!call.isCanceled) Logger.e(t, "hotel search failed")
                data.postValue(null)
            }
        })
        return data
    }

    /**
     * Cancelled calls are dropped here, and their onFailure still posts null, without logging.
     */
    fun cancelAllOperations() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }
}
