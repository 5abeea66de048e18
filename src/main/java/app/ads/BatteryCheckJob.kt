/*
 * Suspending entry point that passes BatteryMonitor.statusListener to
 * statuslisten.forEachCallback.
 */
package app.ads

suspend fun batteryCheckJob() {
    BatteryMonitor.statuslisten.forEachCallback(BatteryMonitor.statusListener)
}
