package app.ads

suspend fun batteryCheckJob() {
    BatteryMonitor.listenerSet.add(BatteryMonitor.statusListener)
}
