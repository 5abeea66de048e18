/*
 * Asks the fragment whether the value is enabled and logs the answer. Only when it is enabled does
 * the task prepare and execute the value.
 */
package app.api.service.report

import app.dispatch.handlers.BaseCacheFragment
import app.text.helpers.StringHelpers

suspend fun sendReport(
    group: PackageChangeTask,
    fragment: BaseCacheFragment,
    value: String?
) {
    val enabled = fragment.isEnabledAsync(value)
    group.logger.log(StringHelpers.decode(byteArrayOf(), 12) + enabled)
    if (enabled) {
        group.execute(group.prepare(value))
    }
}
