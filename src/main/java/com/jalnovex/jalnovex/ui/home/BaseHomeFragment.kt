/*
 * Hosts the home screen by adding a child HomeScreenFragment to its container and, shortly after
 * load, starting media services and telling that child to load media once the start succeeds. Each
 * time the fragment becomes visible it asks the popup repository to show any home-screen popup.
 * The homeFragment field links the UI setup to the delayed media callback.
 */
package com.jalnovex.jalnovex.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.BaseHomeFragmentBinding
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository
import com.jalnovex.jalnovex.utils.extensions.observeOnce
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.ui.BaseFragment
import javax.inject.Inject

class BaseHomeFragment : BaseFragment<BaseHomeFragmentBinding>() {
    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var welcomeElementRepository: WelcomeElementRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var popupRepository: PopupHandlerRepository

    /**
     * Set in reloadUI and read by the delayed media callback; the callback's safe call skips
     * loading while it is still null.
     */
    private var homeFragment: HomeScreenFragment? = null

    override fun prepareForInjection() {
        AppComponent.from(activity).inject(this)
    }

    override fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
        super.fragmentDidLoad(rootView, savedInstanceState)
        // The service start is posted 200 ms later, so reloadUI below has normally created
        // homeFragment by the time the callback runs.
        startMediaServices()
        reloadUI()
    }

    override fun fragmentBecomeVisible() {
        super.fragmentBecomeVisible()
        // Without an attached activity no popup is requested.
        popupRepository.showPopupIfNeeded(activity ?: return, ScreenType.APP_HOME)
    }

    private fun reloadUI() {
        homeFragment = HomeScreenFragment()
        // The child receives this fragment's own arguments unchanged.
        homeFragment!!.arguments = arguments
        addFragment(
            R.id.main_home_container,
            homeFragment!!,
            false
        )
    }

    private fun startMediaServices() {
        Handler(Looper.getMainLooper())
            .postDelayed(
                {
                    // Only the first result emitted for this fragment is handled; a failed start
                    // leaves the child's media unloaded.
                    mediaRepository.startService(activity)
                        .observeOnce(this@BaseHomeFragment) { success ->
                            if (!success) {
                                return@observeOnce
                            }
                            homeFragment?.loadMediaIfNeeded()
                        }
                },
                200L
            )
    }

    override fun getLayoutId(): Int {
        return R.layout.base_home_fragment
    }
}
