/*
 * At startup, registers the activity tracker for application lifecycle callbacks, then installs a
 * fresh AdOwner in the ad loader.
 */
package com.vellafen.apiimpl.ad

import ads.loader.impl.AdLoader
import app.ad.lifecycle.ActivityTracker
import app.ad.lifecycle.AdOwner
import app.files.util.AppContext
import app.startup5.ReadyInitializer

class AdInitializer : ReadyInitializer() {
    override fun init() {
        AppContext.requireApplication.registerActivityLifecycleCallbacks(ActivityTracker.get())
        AdLoader.instance.value = AdOwner()
    }
}
