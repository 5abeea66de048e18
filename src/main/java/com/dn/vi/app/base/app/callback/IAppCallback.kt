/*
 * Every hook has an empty default, so an implementation overrides only the ones it needs, and
 * getPriority, 0 unless overridden, sets its place in the order. The delay and async queries all
 * default to false. A callback that overrides none of them is therefore not marked to run later.
 */
package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A part of the application's start-up, called by the Application in priority order (highest first).
 * Each phase has the names the callbacks use for it; the Application calls every one of them.
 */
interface IAppCallback {
    fun getPriority(): Int = 0

    // attach
    fun attachBaseContext(application: Application, base: Context) {}
    /**
     * This is the same attach phase as attachBaseContext; because the Application calls every
     * name, code put in two of these runs twice.
     */
    fun onAttachBaseContext(app: Application, base: Context) {}
    fun onAttach(app: Application, context: Context) {}
    fun initWithContext(app: Application, context: Context) {}

    // create
    fun onCreate(application: Application) {}
    /**
     * The create phase has eight names as well; put each piece of set-up in just one of them, or
     * it repeats.
     */
    fun initCore(app: Application) {}
    fun initNetwork(app: Application) {}
    fun initMonitor(app: Application) {}
    fun initModules(app: Application) {}
    fun onAppCreate(app: Application) {}
    fun onAppStart(app: Application) {}
    fun onAppResume(app: Application) {}

    // memory and end
    fun onTrimMemory(application: Application, level: Int) {}
    /**
     * This gets the same level as onTrimMemory, so trimming logic belongs in only one of the two.
     */
    fun onMemoryTrim(app: Application, level: Int) {}
    fun onLowMemory(application: Application) {}
    fun onTerminate(application: Application) {}

    // whether the callback may run later, off the start-up path
    fun isDelayInit(): Boolean = false
    /**
     * Returning true from any one of these is enough to mark the callback for later running; the
     * others can keep their false default.
     */
    fun isDelayed(): Boolean = false
    fun isDeferred(): Boolean = false
    fun isAsyncInit(): Boolean = false
    fun isLazy(): Boolean = false
    fun isAsync(): Boolean = false
}
