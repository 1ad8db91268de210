package com.meta.hotel.configuration.repository

import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.model.Currency

/** The hotel settings chosen for this client: the currency prices are shown in. */
class ConfigurationRepository(private val clientParamsRepository: ClientParamsRepository) {

    fun currency() = Currency(clientParamsRepository.clientParams.currency, clientParamsRepository.clientParams.currencySymbol)
}
