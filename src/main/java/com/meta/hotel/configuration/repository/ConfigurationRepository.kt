package com.meta.hotel.configuration.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meta.hotel.base.dagger.CoreModule
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.model.Configuration
import com.meta.hotel.configuration.model.Currency
import com.meta.hotel.configuration.service.ConfigurationService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The hotel settings chosen for this client: the currency prices are shown in. */
class ConfigurationRepository(private val clientParamsRepository: ClientParamsRepository) {

    private val service: ConfigurationService by lazy { CoreModule.retrofit().create(ConfigurationService::class.java) }

    fun currency() = Currency(clientParamsRepository.clientParams.currency, clientParamsRepository.clientParams.currencySymbol)

    /** The backend's configuration for the client's market and language; null when it can't be had. */
    fun resolve(): LiveData<Configuration?> {
        val result = MutableLiveData<Configuration?>()
        val params = clientParamsRepository.clientParams
        service.configuration(params.pos, params.lang).enqueue(object : Callback<Configuration> {
            override fun onResponse(call: Call<Configuration>, response: Response<Configuration>) = result.postValue(response.body())
            override fun onFailure(call: Call<Configuration>, t: Throwable) = result.postValue(null)
        })
        return result
    }
}
