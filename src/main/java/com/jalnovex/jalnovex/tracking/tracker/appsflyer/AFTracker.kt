/*
 * Exposes the AppsFlyer SDK singleton as an AppTracker. Constructing the tracker configures the
 * SDK in the init block. That block registers the key with a conversion listener that only logs
 * what it receives, sets the app id, turns off Android ID and IMEI collection, reports the app
 * launch and enables debug logging. After that, id reads the AppsFlyer UID and startTracking
 * starts the SDK for the application.
 */
package com.jalnovex.jalnovex.tracking.tracker.appsflyer

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.jalnovex.jalnovex.tracking.tracker.AppTracker
import com.orhanobut.logger.Logger

class AFTracker(private var application: Application) : AppTracker {

    override val id: String?
        get() {
            // Yields null only when the application has no application context.
            application.applicationContext?.let { context ->
                return AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            }
            return null
        }

    override fun startTracking() {
        AppsFlyerLib.getInstance().startTracking(application)
    }

    /**
     * Property initializers and init blocks run in declaration order. This key must stay above the
     * init block, or it would still be null when the block reads it.
     */
    private val AF_DEV_KEY = "APPSFLYER_DEV_KEY_PLACEHOLDER"

    init {
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
                conversionData?.let {
                    it.onEach {
                        Logger.d("onAppOpen_attribute: ${it.key} = ${it.value}")
                    }
                }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                Logger.d("error onAttributionFailure :  $errorMessage")
            }

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                conversionData?.let {
                    it.onEach {
                        Logger.d("conversion_attribute:  ${it.key} = ${it.value}")
                    }
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Logger.d("error onAttributionFailure :  $errorMessage")
            }
        }

        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionDataListener, application.applicationContext)
        AppsFlyerLib.getInstance().setAppId("com.jalnovex.jalnovex")
        AppsFlyerLib.getInstance().setCollectAndroidID(false)
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().trackAppLaunch(application.applicationContext, AF_DEV_KEY)
        AppsFlyerLib.getInstance().setDebugLog(true)
    }
}
