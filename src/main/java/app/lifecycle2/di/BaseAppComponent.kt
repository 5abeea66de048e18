package app.lifecycle2.di

import android.content.Context

/** The app-wide objects the start-up hands out; here, the application context. */
interface BaseAppComponent {
    fun context(): Context

    /** The app's id: its package name. */
    fun getAppId(): String = context().packageName
}
