/*
 * Base for data-bound fragments that inflates the layout from getLayoutId once and keeps that view
 * for the life of the fragment instance, so a return from the back stack reuses it instead of
 * inflating again. Lifecycle callbacks become ordered hooks. prepareForInjection,
 * parseBundleArguments and pushOneTimeEvents run on attach, and fragmentDidLoad runs after the
 * first inflation. fragmentWillAppear runs on every view creation, localiseFragment and
 * fragmentDidAppear run once, and fragmentBecomeVisible runs on each resume. hasRenderedLayout
 * reports false from onCreate and true once the first-time hooks have run. Helpers for toolbar
 * setup and for replacing and removing child fragments are also provided.
 */
package com.meta.core.ui

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meta.core.R

abstract class BaseFragment<D : ViewDataBinding> : Fragment() {

    abstract fun getLayoutId(): Int

    /**
     * Holds the binding from the first inflation and stays non-null while the view is recreated;
     * it is unbound and cleared only in onDestroy.
     */
    var binding: D? = null

    open fun localiseFragment() {
        // Optionally implemented in the child Fragment
    }

    /**
     * Observers see false after onCreate and true after the first onActivityCreated; postValue
     * delivers later on the main thread, so the value is not updated at the moment of the call.
     */
    var hasRenderedLayout: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private var onNavigationListener: (() -> Unit)? = null

    private var rootView: View? = null

    /**
     * Set to true when onCreateView returned the cached view, which tells onActivityCreated to
     * skip the first-appearance hooks.
     */
    private var isViewHierarchyInstantiated = false

    /**
     * Sets the Fragment Toolbar
     * @param toolbar provided Fragment Toolbar
     * @param colorId color resource applied to the navigation icon
     */
    fun setToolbar(
        toolbar: Toolbar?,
        @ColorRes colorId: Int = R.color.white,
    ) {
        // Returns silently when there is no toolbar, the host is not an AppCompatActivity, no
        // support action bar results, or the fragment has no context.
        if (toolbar == null) return

        // The title is blanked here and title display is turned off below, so the action bar setup
        // leaves only the up navigation icon visible.
        toolbar.title = ""
        val activity = activity as? AppCompatActivity ?: return
        activity.setSupportActionBar(toolbar)

        if (activity.supportActionBar == null) return

        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)

        val context = context ?: return
        val filterColor = ContextCompat.getColor(context, colorId)
        toolbar.navigationIcon?.let {
            // BlendModeColorFilter needs API 29 (Q); older versions use the PorterDuff overload
            // with the same SRC_ATOP mode, which tints the icon with colorId and keeps its shape.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                it.colorFilter = BlendModeColorFilter(filterColor, BlendMode.SRC_ATOP)
            } else {
                it.setColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasRenderedLayout.postValue(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        prepareForInjection()
        parseBundleArguments()
        pushOneTimeEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isViewHierarchyInstantiated = false

        // A cached view may still be attached to the previous container, and adding a view that
        // already has a parent throws, so it is detached before it is returned.
        if (rootView != null) {
            val parent = rootView?.parent as? ViewGroup
            parent?.removeView(rootView)
            isViewHierarchyInstantiated = true
            return rootView
        }

        binding = DataBindingUtil.inflate<D>(inflater, getLayoutId(), container, false)
        rootView = binding?.root

        // fragmentDidLoad runs only on a real inflation, never for the reused view.
        rootView?.let { fragmentDidLoad(rootView = it, savedInstanceState = savedInstanceState) }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentWillAppear(rootView = view, savedInstanceState = savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skipped when the cached view was reused, so localisation and fragmentDidAppear run once
        // per fragment instance rather than once per view.
        if (!isViewHierarchyInstantiated) {
            localiseFragment()
            fragmentDidAppear()
            isViewHierarchyInstantiated = true
            hasRenderedLayout.postValue(true)
        }
    }

    open fun prepareForInjection() {
    }

    open fun parseBundleArguments() {
    }

    open fun pushOneTimeEvents() {
    }

    open fun fragmentDidLoad(rootView: View, savedInstanceState: Bundle?) {
    }

    open fun fragmentWillAppear(rootView: View?, savedInstanceState: Bundle?) {
    }

    open fun fragmentDidAppear() {
        // Optionally implemented in the child Fragment
    }

    open fun fragmentBecomeVisible() {
        // Optionally implemented in the child Fragment
    }

    fun getActionBar(): Toolbar? {
        // Returns null when the host is not a BaseActivity.
        val activity = (activity as? BaseActivity<*>)
        return activity?.topBar
    }

    override fun onResume() {
        super.onResume()
        fragmentBecomeVisible()
    }

    /**
     * Replaces the content of fragmentId in the child fragment manager with no back stack entry
     * and no animation. The returned LiveData is posted false at once; with a fragment, a commit
     * callback later posts true, and with a null fragment only false is posted. When preserveState
     * is false, commitAllowingStateLoss lets the replace go through after state has been saved.
     */
    fun addFragment(@IdRes fragmentId: Int, fragment: Fragment?, preserveState: Boolean = true): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(fragmentId, it)
            transaction.disallowAddToBackStack()
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            if (preserveState) transaction.commit() else transaction.commitAllowingStateLoss()

            transaction.runOnCommit {
                data.postValue(true)
            }
        }

        data.postValue(false)
        return data
    }

    /**
     * Does nothing when fragment is null.
     */
    fun removeFragment(fragment: Fragment?) {
        val transaction = childFragmentManager.beginTransaction()
        fragment?.let {
            transaction.remove(it)
            transaction.commit()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
        }
    }

    override fun onDestroy() {
        // rootView is dropped here, not in onDestroyView, and that is what lets onCreateView reuse
        // the view while the fragment instance lives.
        rootView = null
        binding?.unbind()
        binding = null
        this.onNavigationListener = null
        super.onDestroy()
    }

    /**
     * True from the first inflation until onDestroy.
     */
    fun isFragmentLoaded(): Boolean = binding != null

    open fun getOnNavigationListener(): (() -> Unit)? = onNavigationListener

    open fun setOnNavigationListener(listener: (() -> Unit)) {
        this.onNavigationListener = listener
    }
}
