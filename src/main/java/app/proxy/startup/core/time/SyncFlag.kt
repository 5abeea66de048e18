package app.proxy.startup.core.time

import java.util.concurrent.atomic.AtomicBoolean

class SyncFlag {
    init {
        // The flag is created but not kept.
        AtomicBoolean(false)
    }
}
