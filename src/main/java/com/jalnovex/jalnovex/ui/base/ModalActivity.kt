/*
 * Hosts one fragment in a modal screen under a light status bar and a toolbar with an up arrow.
 * The fragment is chosen by the "fragmentName" intent extra, and the optional "toolbarTitle" extra
 * sets the title.
 */
package com.jalnovex.jalnovex.ui.base

import android.os.Bundle

import androidx.core.content.ContextCompat
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.databinding.ModalActivityBinding
import com.jalnovex.jalnovex.utils.common.CommonBindingUtils
import com.jalnovex.jalnovex.utils.ui.FragmentResolver

import qiu.niorgai.StatusBarCompat

@Suppress("MagicNumber", "TooManyFunctions")
class ModalActivity : com.meta.core.ui.BaseActivity<ModalActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.modal_activity
    }

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        super.activityDidLoad(savedInstanceState)

        StatusBarCompat.changeToLightStatusBar(this)
        topBar = binding?.toolbar?.toolbar
        // The toolbar must be registered as the action bar first, because supportActionBar stays
        // null until this call.
        setSupportActionBar(topBar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Tints the up arrow with the section title colour so it stays visible on the light bar.
        binding?.toolbar?.toolbar?.navigationIcon?.let { icon ->
            CommonBindingUtils.setColorFilter(icon, ContextCompat.getColor(this, R.color.section_title_color))
        }

        val toolbarTitle = intent.getStringExtra("toolbarTitle")
        toolbarTitle?.let {
            binding?.toolbar?.toolbarTitle?.text = it
        }

        // The hosted fragment is resolved by name and receives all intent extras as arguments
        val fragmentName = intent.getStringExtra("fragmentName")
        // When no fragment is found for the name, the screen shows only the toolbar and an empty
        // container.
        val fragment = FragmentResolver.getFragment(fragmentName) ?: return
        fragment.arguments = intent.extras
        addFragment(R.id.fragment_container, fragment)
    }
}
