package com.meta.core.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meta.core.R
import com.meta.core.extensions.getPx
import com.orhanobut.logger.Logger

abstract class BaseActivity<D : ViewDataBinding> : AppCompatActivity() {

    /**
     * Reference to [DataBinding]
     */
    var binding: D? = null

    var topBar: Toolbar? = null
    var enableSlidingPanel: Boolean = false

    /* ############################################################### */

    /**
     * Layout Id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /* ############################################################### */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = resources.configuration
        // Font scale is capped before the layout is inflated and the subclass hooks run, so the
        // views and the resources they resolve use the capped scale.
        adjustFontScale(config)

        // Binding is set before any hook runs, so every subclass hook below can use it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Phones are held at the natural orientation. Tablets keep sensor rotation.
        if (!(this as Context).resources.getBoolean(R.bool.isTablet)) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }

        // Inject your dependencies
        prepareForInjection()

        // Do startup load of the activity
        activityDidLoad(savedInstanceState)

        localiseActivity()

        // Let the screen load before handing off any notches
        binding?.root?.post {
            computeNotchHeight()
            layoutDidAppear()
        }

        // Enter animation. It is paired with the exit animation in finish().
        if (enableSlidingPanel) {
            overridePendingTransition(R.anim.pull_in_from_right, R.anim.hold)
        }
    }

    override fun onDestroy() {
        binding?.unbind()
        binding = null

        // Destroy unused views
        topBar = null

        super.onDestroy()
    }

    private fun computeNotchHeight() {
        val statusHeight: Int
        // The framework "status_bar_height" dimen is looked up by name. getIdentifier returns 0
        // when it is absent, and then getPx(25) is used instead.
        val statusBarIdentifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusHeight = if (statusBarIdentifier > 0) {
            resources.getDimensionPixelSize(statusBarIdentifier)
        } else {
            getPx(25)
        }
        handleNotchIfNeeded(statusHeight)
    }

    override fun finish() {
        super.finish()
        // The transition must be set after super.finish() to replace the default exit animation.
        if (enableSlidingPanel) {
            overridePendingTransition(R.anim.hold, R.anim.push_out_to_right)
        }
    }

    override fun onResume() {
        super.onResume()
        activityBecomeVisible()
        dispatchScreenHit()
    }

    /**
     * Almost always called after getLayoutId
     */
    open fun prepareForInjection() {}

    /**
     * Use this method to localise your views initially
     */
    open fun localiseActivity() {}

    /**
     * Called from onResume whenever the activity becomes visible
     */
    open fun activityBecomeVisible() {}

    /**
     * Called during onCreate, after [prepareForInjection], to perform
     * the startup work of the activity
     *
     * Extend this class and add it in [activityDidLoad] Method
     */
    open fun activityDidLoad(savedInstanceState: Bundle?) {}

    /**
     * Fires once the root view of the activity has been laid out
     */
    open fun layoutDidAppear() {}

    /**
     * @hint Recommended usage for customization
     * Called right before {@link #layoutDidAppear} with the status bar height;
     * use it to position your layout to avoid non safe touch areas
     *
     * @param bottom status bar height in pixels
     */
    open fun handleNotchIfNeeded(bottom: Int) {}

    /**
     * Called from onResume; implement a screen hit here, which comes
     * handy for when you need to report analytics about what is being shown on screen
     */
    open fun dispatchScreenHit() {}

    /**
     * Help Extend sending your Activity data to display fragment
     *
     * @param fragmentId     Container id in which the fragment is placed
     * @param fragment       The fragment to display
     * @param preserveState  If true the transaction is committed with commit(), otherwise with commitAllowingStateLoss()
     */
    fun addFragment(@IdRes fragmentId: Int, fragment: Fragment?, preserveState: Boolean = true): LiveData<Boolean> {
        // With a null fragment nothing is committed, and observers only ever see false.
        val done = MutableLiveData<Boolean>()
        fragment?.let {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.replace(fragmentId, fragment)
            beginTransaction.disallowAddToBackStack()
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            // commit() throws once state is saved. commitAllowingStateLoss() does not, but the
            // change may be lost on restore.
            if (preserveState)
                beginTransaction.commit()
            else
                beginTransaction.commitAllowingStateLoss()
            beginTransaction.runOnCommit {
                done.postValue(true)
            }
        }
        done.postValue(false)
        return done
    }

    private fun adjustFontScale(configuration: Configuration) {
        // Only scales above 1 are clamped. For example, 1.3 becomes 1.0 and scaledDensity equals
        // density, so sp matches dp.
        if (configuration.fontScale > 1) {
            configuration.fontScale = 1.0f

            val metrics = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            wm?.defaultDisplay?.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            resources.updateConfiguration(configuration, metrics)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves like back. Returning true marks it as handled.
        onBackPressed()
        return true
    }

    open fun openPlayStore() {
        val appId = packageName
        Logger.d(appId)
        try {
            // The market: scheme needs an installed store app. Without one, startActivity throws,
            // and the web URL is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
        }
    }

    open fun isTablet() = resources.getBoolean(R.bool.isTablet)

}
