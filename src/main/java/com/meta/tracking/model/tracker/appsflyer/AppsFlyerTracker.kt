/*
 * Wraps the AppsFlyer SDK singleton behind the Tracker interface. Construction configures the SDK
 * by registering a listener that only logs attribution results, setting the app ID and collection
 * flags, and reporting an app launch. startTracking then starts the SDK with the same Application.
 */
package com.meta.tracking.model.tracker.appsflyer

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.meta.tracking.model.event.EventType
import com.meta.tracking.model.tracker.Tracker
import com.orhanobut.logger.Logger
import java.io.Serializable
import java.util.HashMap

class AppsFlyerTracker(
    private val application: Application
) : Tracker {

    override fun startTracking() {
        AppsFlyerLib.getInstance().startTracking(application)
    }

    override fun sendEvent(eventType: EventType, data: HashMap<String, Serializable>) {
        Logger.d("[AppsFlyer] Event handling not supported")
    }

    /**
     * Runs at construction, before any startTracking call on this instance, so the listener and
     * settings are in place when tracking starts.
     */
    init {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {

            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                // map serves only for its side effect of logging each entry; a null map logs
                // nothing.
                data?.map {
                    Logger.d("conversion_attribute:  ${it.key} = ${it.value}")
                }
            }

            override fun onConversionDataFail(error: String?) {
                Logger.d("error onAttributionFailure :  $error")
            }

            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                data?.map {
                    Logger.d("onAppOpen_attribute: ${it.key} = ${it.value}")
                }
            }

            override fun onAttributionFailure(error: String?) {
                Logger.d("error onAttributionFailure :  $error")
            }

        }, application.applicationContext)

        AppsFlyerLib.getInstance().setAppId("YOUR_APPSFLYER_APP_ID")
        // Both identifier-collection flags are switched off before the launch is reported below.
        AppsFlyerLib.getInstance().setCollectAndroidID(false)
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().trackAppLaunch(application.applicationContext, "YOUR_APPSFLYER_DEV_KEY")
        AppsFlyerLib.getInstance().setDebugLog(true)
    }
}
