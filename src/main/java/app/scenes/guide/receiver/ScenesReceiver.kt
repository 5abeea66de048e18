/*
 * The companion's AtomicBoolean is one flag for the whole process, shared by every receiver
 * instance.
 */
package app.scenes.guide.receiver

import app.receiver.ActionReceiver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Receiver of the scene trigger actions, registered once at run time by the home page.
 */
class ScenesReceiver : ActionReceiver() {

    companion object {
        val registered = AtomicBoolean(false)
    }
}
