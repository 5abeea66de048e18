package app.lockscreen

import app.proxy.startup.EventDispatcher

/** The lock-screen pages' entry to the app's services. */
object LockScreenModule {
    /** Where the lock-screen pages report their events. */
    fun tracker(): EventDispatcher = EventDispatcher
}
