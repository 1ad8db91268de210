package com.jalnovex.jalnovex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.dagger.AppModule
import com.jalnovex.jalnovex.dagger.DaggerAppComponent
import com.jalnovex.jalnovex.dagger.HotelModule
import com.jalnovex.jalnovex.dagger.OlderGraph
import com.jalnovex.jalnovex.dagger.RepositoryModule
import com.jalnovex.jalnovex.dagger.RoomModule
import com.jalnovex.jalnovex.dagger.ServiceModule
import com.jalnovex.jalnovex.navigator.Navigator
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.ui.MainActivity
import com.meta.hotel.base.dagger.CoreModule
import com.meta.hotel.base.dagger.DaggerCoreComponent
import com.meta.hotel.form.FormModule
import com.meta.hotel.search.SearchModule
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import javax.inject.Inject

/**
 * The application: builds the object graph (and the hotel form's and search's beside it), and
 * builds it again when the developer environment or the country changes (clearComponent, then
 * createDaggerComponent).
 */
class MainApplication : Application() {

    @Inject lateinit var developerRepository: DeveloperRepository
    @Inject lateinit var defaultNotificationRepository: DefaultNotificationRepository

    var appComponent: AppComponent? = null
        private set

    /** The main shell while it exists. */
    var mainActivity: MainActivity? = null

    private var logging = false

    override fun onCreate() {
        super.onCreate()
        createDaggerComponent()
        checkForDeveloperMode()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is MainActivity) mainActivity = activity
            }
            override fun onActivityDestroyed(activity: Activity) {
                if (activity === mainActivity) mainActivity = null
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** A new graph from the current settings; every singleton is created again on first use. */
    fun createDaggerComponent(): AppComponent {
        val repositoryModule = RepositoryModule(packageManager.getPackageInfo(packageName, 0).versionName)
        val hotelModule = HotelModule(this)
        val component = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .serviceModule(ServiceModule())
            .repositoryModule(repositoryModule)
            .hotelModule(hotelModule)
            .roomModule(RoomModule(this))
            .build()
        component.olderGraph = OlderGraph(component, repositoryModule)
        appComponent = component
        component.inject(this)
        // the hotel form and search share the component's client parameters and tracking
        val core = DaggerCoreComponent.builder().coreModule(CoreModule(this, hotelModule.providesClientParamsRepository())).build()
        FormModule.init(this, core, Navigator())
        SearchModule.init(this, core, repositoryModule.providesTrackingRepository())
        return component
    }

    fun clearComponent() {
        appComponent = null
    }

    /** Logs go to logcat while the developer mode is on. */
    fun checkForDeveloperMode() {
        if (developerRepository.isDeveloperModeEnabled && !logging) {
            Logger.addLogAdapter(AndroidLogAdapter())
            logging = true
        }
    }
}
