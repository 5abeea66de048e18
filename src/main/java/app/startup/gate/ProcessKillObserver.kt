/*
 * Reacts to each ReportEvent delivered to this lifecycle Observer. The store's empty placeholder
 * is skipped. An event with an empty at field registers an ActionListener under ActionHost.key.
 * Any other event ends the app by killing every other process ActivityManager lists, then its own
 * process, then calling exitProcess(0).
 */
package app.startup.gate

import android.app.ActivityManager
import android.os.Process
import app.base.common.lib.log.AppLog2
import app.config.online.ReportEvent
import app.proxy.core.startup.gate.action.ActionHost
import app.proxy.core.startup.gate.action.ActionListener
import app.report.sync.ReportStore
import app.proxy.startup.core.time.ListenerRegistry
import app.util.text.codec.lookup.ByteStringLookup
import lib.strings.StringCodec
import androidx.lifecycle.Observer
import kotlin.system.exitProcess

/**
 * 监听杀死进程配置
 */
object ProcessKillObserver : Observer<Any> {
    override fun onChanged(t: Any) {
        // A value that is not a ReportEvent throws ClassCastException here.
        val reportEvent = t as ReportEvent
        if (reportEvent == ReportStore.emptyData) {
            return
        }
        if (reportEvent.isAtCtrEmpty()) {
            AppLog2.log(
                ByteStringLookup.lookup(byteArrayOf(), 64),
                StringCodec.decodeString(byteArrayOf(), 72) + reportEvent
            )
            ListenerRegistry.registerListener(ActionHost.key, ActionListener())
        } else {
            val myPid = Process.myPid()
            val mActivityManager = AppHolder.context
                .getSystemService(ByteStringLookup.lookup(byteArrayOf(), 86)) as ActivityManager
            for (runningAppProcessInfo in mActivityManager.runningAppProcesses) {
                // The current process is skipped inside the loop so the loop can finish before
                // that process is killed at the end.
                if (runningAppProcessInfo.pid != myPid) {
                    Process.killProcess(runningAppProcessInfo.pid)
                }
            }
            Process.killProcess(myPid)
            exitProcess(0)
        }
    }
}
