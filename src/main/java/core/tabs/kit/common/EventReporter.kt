package core.tabs.kit.common

import app.proxy.startup.EventTracker

object EventReporter {
    fun report(name: String) {
        EventTracker.logEvent(name)
    }
}
