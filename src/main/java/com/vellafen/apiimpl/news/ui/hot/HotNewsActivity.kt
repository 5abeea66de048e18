/*
 * Hosts HotNewsFragment in the activity's content view and passes it a URL read from the launching
 * intent. initParams builds the fragment arguments, adds the URL and shows the fragment.
 * onNewIntent stores the new intent and runs initParams again, so each new intent shows a new
 * fragment with its own URL.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.text.codec.impl.StringDecoder
import app.sdk.base.log.impl.DpLogger
import app.autosize.lifecycle.base.BaseActivity
import app.files.util.FragmentNavigator
import app.news.hot.HotNewsFragment
import shared.text.TextDecoder

class HotNewsActivity : BaseActivity() {
    override fun initParams(bundle: Bundle?) {
        // A missing extra or a null intent yields an empty URL, which is still logged and passed
        // on.
        val url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 27)) ?: ""

        DpLogger.info(
            StringDecoder.decode(byteArrayOf(), 209),
            StringDecoder.decode(byteArrayOf(), 212) + url
        )

        val fragmentManager = supportFragmentManager
        val fragmentId = StringDecoder.decode(byteArrayOf(), 214)
        // The same decoded value is given both as the first argument and as the id.
        val args = HotNewsFragment.Companion.newBundleChecked(
            fragmentId,
            id = fragmentId
        ).apply {
            putString(StringDecoder.decode(byteArrayOf(), 215), url)
        }
        val fragment: Fragment = HotNewsFragment()
        // Arguments are set before showFragment, so they are attached before the fragment is
        // shown.
        fragment.arguments = args
        // android.R.id.content is the activity's root content container, so no layout of its own
        // is inflated here.
        FragmentNavigator.showFragment(fragmentManager, fragment, android.R.id.content, "")
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun bindEvents() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // initParams reads intent, so it must be replaced first; otherwise the previous URL would
        // be shown again.
        setIntent(intent)
        initParams(null)
    }

    companion object {
        init {
            // Decoded once when the class loads; the value is not kept
            TextDecoder.decode(byteArrayOf(), 15)
        }
    }

}
