/*
 * Declares the callbacks a tab implementation receives: visibility changes, binding, selection and
 * release with an AdRequest, starting and opening with a TabItem, plus create, resume, destroy and
 * refresh hooks.
 */
package app.tabs.fragment.model

import android.content.Context
import app.ad.model2.AdRequest

interface TabLifecycle {

    fun setVisible(visible: Boolean)

    fun bindTab(context: Context, request: AdRequest)

    fun onTabSelected(context: Context, request: AdRequest)

    fun startTab(context: Context, tab: TabItem)

    fun openTab(context: Context, tab: TabItem)

    fun releaseTab(context: Context, request: AdRequest)

    fun onCreate()

    fun onResume()

    fun onDestroy()

    fun refresh()
}
