/*
 * Wraps the Application so callers can reach it, its context, one shared Gson and the navigation
 * bar height under the many method names they use. Every context accessor returns the Application
 * itself, except the two that go through applicationContext.
 */
package app.base.component

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/** The app-wide component: the Application and its context, under the names its callers use. */
class BaseAppComponent(private val app: Application) {

    fun application(): Application = app

    /** The app's feature component (its delegate); the Application sets it. */
    var feature: Any? = null

    fun featureComponent(): Any? = feature

    fun app(): Application = app

    fun getApplication(): Application = app

    /** The app's name as the reports carry it: its package name. */
    fun getName(): String = app.packageName

    fun context(): Context = app

    fun getContext(): Context = app
    fun appContext(): Context = app

    /** The app's id: its package name. */
    fun getAppId(): String = app.packageName

    /**
     * JvmName avoids a clash between this getter and getAppContext() below; application and
     * context use the same trick.
     */
    val appContext: Context
        @JvmName("appContextValue") get() = app

    fun getAppContext(): Context = app

    fun applicationContext(): Context = app.applicationContext

    fun getApplicationCtx(): Context = app.applicationContext

    val application: Application
        @JvmName("applicationValue") get() = app

    /**
     * One Gson, built on first use and shared by gson, gson() and provide().
     */
    private val sharedGson by lazy { Gson() }

    val gson: Gson
        get() = sharedGson

    fun gson(): Gson = sharedGson

    fun provide(): Gson = sharedGson

    /** Height in px of the system navigation bar, 0 when the system declares none. */
    fun getNavigationBarHeight(): Int {
        val res = app.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system has no such dimen, hence the fallback.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    val context: Context
        @JvmName("contextValue") get() = app
}
