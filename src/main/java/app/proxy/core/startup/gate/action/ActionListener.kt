/*
 * A time gate on the stored report config: it passes when no ReportEvent is stored, and otherwise
 * once the given time reaches that event's atTime, with equal times passing.
 */
package app.proxy.core.startup.gate.action

import app.config.online.ReportEvent
import app.proxy.startup.core.time.TimeValidator
import app.report.sync.ReportStore

/** Waits for the network time to pass the action time of the current report; then it is done. */
class ActionListener : TimeValidator {
    override fun isValid(currentTime: Long): Boolean {
        val report = ReportStore.data.value as? ReportEvent ?: return true
        return currentTime >= report.atTime
    }
}
