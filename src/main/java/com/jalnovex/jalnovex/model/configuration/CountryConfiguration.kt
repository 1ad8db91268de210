package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.databind.JsonNode

/**
 * What the app needs for the selected country before it starts: the copy (texts by key) and the
 * remote settings.
 */
class CountryConfiguration(val copy: JsonNode? = null, val remoteSettings: RemoteSettings? = null)
