/*
 * Base for recycler-list fragments that keeps the host's navigation callback once the fragment is
 * attached.
 */
package com.jalnovex.jalnovex.ui.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.meta.core.ui.RecyclerViewFragment

abstract class BaseRecyclerFragment<T, DataBinding : ViewDataBinding> : RecyclerViewFragment<T, DataBinding>() {

    var fragmentNavigation: BaseFragment.FragmentNavigation? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseFragment.FragmentNavigation) {
            // Left null when the attaching context does not implement FragmentNavigation.
            fragmentNavigation = context
        }
    }

}
