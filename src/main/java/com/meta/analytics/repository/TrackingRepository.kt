package com.meta.analytics.repository

import com.meta.analytics.event.Event
import com.meta.analytics.event.EventType
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.model.TrackingParameters
import com.meta.analytics.tracker.AppTracker

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Interfaz del repositorio de analytics.
 *
 * Actúa como puerta de entrada para enviar eventos a todos los trackers activos.
 */
interface TrackingRepository {

    /**
     * Inicia un [AppTracker] específico sin detener los ya activos.
     *
     * @param type    categoría del tracker a añadir.
     * @param tracker instancia del tracker concreto.
     */
    fun startAdditionalTrackers(type: TrackerType, tracker: AppTracker) {}

    /**
     * Inicia todos los trackers proporcionados y los almacena como activos.
     *
     * @param data mapa de tipo de tracker → implementación concreta.
     */
    fun startAllTrackers(data: HashMap<TrackerType, AppTracker>) {}

    /**
     * Elimina un tracker activo por su tipo.
     *
     * @param type tipo del tracker a eliminar.
     */
    fun stopTracker(type: TrackerType) {}

    /**
     * Envía un hit con pantalla a todos los trackers activos.
     *
     * @param event  evento de analytics a registrar.
     * @param screen etiqueta de pantalla relacionada con el evento.
     */
    fun dispatchEvent(event: Event, screen: ScreenType) {}

    /**
     * Envía un hit sin pantalla a todos los trackers activos.
     *
     * @param type   tipo de evento.
     * @param data   datos adicionales del evento (opcional).
     * @param client datos de sesión del cliente a incluir (opcional).
     */
    fun dispatchEvent(type: EventType, data: HashMap<String, Serializable>? = null, client: HashMap<String, Serializable>? = null) {}

    /**
     * Envía un hit de pantalla a todos los trackers activos.
     * Resuelve el [ScreenType] a partir del nombre de clase, tipo de servicio y dato adicional.
     *
     * @param className   nombre de clase de la pantalla actual.
     * @param serviceType código numérico que identifica el tipo de servicio.
     * @param extra       dato adicional (opcional).
     */
    fun dispatchScreenHit(className: String, serviceType: Int? = null, extra: String? = null) {}

    /**
     * Envía un hit de pantalla directamente con un [ScreenType] a todos los trackers activos.
     *
     * @param screen pantalla a registrar.
     */
    fun dispatchScreenHit(screen: ScreenType) {}

    /**
     * Aplica parámetros UTM sobreescritos a todos los trackers activos.
     *
     * @param trackingParameters parámetros UTM a aplicar.
     */
    fun overrideUTMParameters(trackingParameters: TrackingParameters?) {}

    /**
     * Devuelve una nueva lista con los trackers activos de los tipos indicados.
     *
     * @param selected tipos de tracker a devolver; si es null, la lista resultante está vacía.
     */
    fun getTrackers(selected: List<TrackerType>? = null): ArrayList<AppTracker>

    /**
     * Devuelve el tracker activo de un tipo concreto, o null si no está activo.
     */
    fun getTracker(type: TrackerType): AppTracker? = null

    /**
     * Devuelve el identificador del tracker del tipo indicado, o null si no está activo.
     */
    fun getTrackerId(type: TrackerType): String? = null

    /**
     * Devuelve el identificador de sesión del tracker del tipo indicado, o null si no aplica.
     */
    fun getTrackerSessionId(type: TrackerType): String? = null

    /**
     * Devuelve los parámetros de tracking del tracker del tipo indicado, o null si no están disponibles.
     */
    fun getTrackerData(type: TrackerType): String? = null
}
