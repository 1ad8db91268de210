package com.meta.analytics.model

/**
 * Tipos de tracker disponibles.
 *
 * @param idKey      clave usada para obtener el identificador del tracker.
 * @param sessionKey clave usada para obtener el identificador de sesión (puede ser null).
 */
enum class TrackerType(val idKey: String, val sessionKey: String? = null) {
    GA("ga_client_id"),

    /**
     * Only FIREBASE sets a sessionKey; the others leave it null.
     */
    FIREBASE("aii", "gasid"),

    BRAZE("braze_device_id"),

    HOTELSCAN("hotelscan")
}
