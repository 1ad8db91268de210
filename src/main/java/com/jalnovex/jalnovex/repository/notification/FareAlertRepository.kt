/*
 * Each public call returns a new LiveData at once and fills it later from a Retrofit enqueue
 * callback, so one observer sees one value per call. The jet user is read from the session
 * repository on every request. A null sid or fare alert skips the request and sets the answer
 * synchronously.
 */
package com.jalnovex.jalnovex.repository.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.notification.farealert.FareAlert
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.notifications.FareAlertService
import com.jalnovex.jalnovex.utils.service.APIResponse
import com.orhanobut.logger.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The jet user's fare alerts on flight searches: find, create, and turn them on or off.
 */
class FareAlertRepository(
    private val sessionRepository: SessionRepository,
    private val fareAlertService: FareAlertService
) {

    /** The fare alert of a search; null when it has none or the request fails. */
    fun getFareAlertFrom(sid: String?): LiveData<FareAlert?> {
        val result = MutableLiveData<FareAlert?>()
        // A null sid sets null with setValue, so callers must be on the main thread; the enqueued
        // path uses postValue and has no such limit.
        if (sid == null) return result.apply { value = null }
        // The same callback as create, so lookup and creation map answers the same way.
        fareAlertService.getFareAlert(sessionRepository.getJetUser(), sid).enqueue(fareAlertCallback(result))
        return result
    }

    /** Creates a fare alert on the search; null when it could not be created. */
    fun create(sid: String?, price: Double): LiveData<FareAlert?> {
        val result = MutableLiveData<FareAlert?>()
        if (sid == null) return result.apply { value = null }
        fareAlertService.createFareAlert(sessionRepository.getJetUser(), sid, price).enqueue(fareAlertCallback(result))
        return result
    }

    /**
     * The action string is the only difference between subscribing and unsubscribing.
     */
    fun subscribe(fareAlert: FareAlert?): LiveData<Boolean> = update(fareAlert, "subscribe")

    fun unsubscribe(fareAlert: FareAlert?): LiveData<Boolean> = update(fareAlert, "unsubscribe")

    /** The bubble that explains fare alerts is not shown on searches opened from a fare alert. */
    fun showBubbleTutorial(behavior: Behavior?): Boolean =
        behavior != Behavior.CREATE_FA && behavior != Behavior.TRIGGER_FA

    private fun update(fareAlert: FareAlert?, action: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // A null fare alert gives false at once, the same as a failed update.
        if (fareAlert == null) return result.apply { value = false }
        fareAlertService.updateFareAlert(fareAlert.fareAlertId, action, sessionRepository.getJetUser())
            .enqueue(object : Callback<APIResponse> {
                override fun onResponse(call: Call<APIResponse>, response: Response<APIResponse>) {
                    // For an HTTP error, body() is null and this posts false; a 2xx answer still
                    // needs the API's own isSuccessful flag to give true.
                    result.postValue(response.body()?.isSuccessful == true)
                }

                override fun onFailure(call: Call<APIResponse>, t: Throwable) {
                    Logger.e(t, "[FareAlert] $action failed")
                    result.postValue(false)
                }
            })
        return result
    }

    /**
     * A payload is mapped only when the body exists, is flagged successful and the payload is a
     * JSON object; any other answer posts null.
     */
    private fun fareAlertCallback(result: MutableLiveData<FareAlert?>) = object : Callback<APIResponse> {
        override fun onResponse(call: Call<APIResponse>, response: Response<APIResponse>) {
            val payload = response.body()?.takeIf { it.isSuccessful }?.payload
            result.postValue(
                payload?.takeIf { it.isObject }?.let { ServiceFactory.objectMapper.treeToValue(it, FareAlert::class.java) }
            )
        }

        // A network failure posts null, the same value as a search with no fare alert.
        override fun onFailure(call: Call<APIResponse>, t: Throwable) {
            Logger.e(t, "[FareAlert] request failed")
            result.postValue(null)
        }
    }
}
