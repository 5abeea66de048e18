/*
 * Runs the daily keep-alive check for AppAliveWork. On an IO coroutine it reads the stored record
 * under AppAliveWork.recordKey, then raises or restarts its count depending on how much time has
 * passed, and reports an event. It then completes the worker's future with success and reschedules
 * itself for 01:00:01 the next day through WorkScheduler.
 */
package com.tz.gg.appproxy.wk

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.proxy.startup.EventDispatcher
import app.work.scheduler.WorkScheduler
import core.runtime.text.codec.impl.ByteStringDecoder
import core.support.lib.kit.store.record.RecordStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.codec.StringDecoder
import java.util.Calendar

// 拉起应用保活
object AliveTaskResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    /**
     * Returns at once while the work runs on the launched coroutine; the returned storeName only
     * labels the future in its toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        GlobalScope.launch(Dispatchers.IO) {
            AppAliveWork.logger.debug(StringDecoder.decodeString(byteArrayOf(), 109))

            RecordStore.let { it ->
                val last = it.load(AppAliveWork.recordKey)
                val nextTime = Calendar.getInstance()
                // A missing record or a count of 0 goes to the else branch and starts the count at
                // 1.
                if (last != null && last.count != 0) {
                    val lastTime = Calendar.getInstance().also { ts -> ts.timeInMillis = last.timeMillis }
                    // The threshold is the day after the last timestamp at 01:00:01.000. For
                    // example, a last run at 23:50 gives 01:00:01 the following day, so a run at
                    // 00:30 is ignored and one at 01:05 counts.
                    val lastonTime = Calendar.getInstance().also { ts ->
                        ts.timeInMillis = last.timeMillis

                        // set to next day
                        ts.add(Calendar.DAY_OF_MONTH, 1)
                        ts[Calendar.HOUR_OF_DAY] = 1
                        ts[Calendar.MINUTE] = 0
                        ts[Calendar.SECOND] = 1
                        ts[Calendar.MILLISECOND] = 0
                    }

                    AppAliveWork.logger.log(WorkScheduler.formatDateTime(lastTime) + ByteStringDecoder.decode(byteArrayOf(), 44) + WorkScheduler.formatDateTime(lastonTime) + ByteStringDecoder.decode(byteArrayOf(), 6) + WorkScheduler.formatDateTime(nextTime))
                    // The check is strictly after, so a run before the threshold leaves the count
                    // unchanged and only warns.
                    if (nextTime.after(lastonTime)) {
                        AppAliveWork.logger.debug(ByteStringDecoder.decode(byteArrayOf(), 202) + last.count + StringDecoder.decodeString(byteArrayOf(), 30) + (last.count + 1) + ")")
                        EventDispatcher.EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 187))
                        it.saveCount(AppAliveWork .recordKey, last.count + 1)
                    } else {
                        AppAliveWork .logger.warn(ByteStringDecoder.decode(byteArrayOf(), 89) + last.count + ")")
                    }
                } else {
                    AppAliveWork .logger.debug(StringDecoder.decodeString(byteArrayOf(), 66) + last?.count + ")")

                    EventDispatcher.EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 9))
                    it.saveCount(AppAliveWork.recordKey, 1)
                }

                // Success is reported before the next run is scheduled, so anything thrown while
                // scheduling cannot change this worker's result.
                completer.set(ListenableWorker.Result.Success())

                // set() does not touch MILLISECOND, so the target keeps the current millisecond on
                // top of 01:00:01.
                val newCal = Calendar.getInstance()
                // next run at 01:00:01
                newCal.set(nextTime[Calendar.YEAR], nextTime[Calendar.MONTH], nextTime[Calendar.DAY_OF_MONTH], 1, 0, 1)

                // tomorrow
                newCal.add(Calendar.DAY_OF_MONTH, 1)

                // For example, at 15:30:00 the target is tomorrow at 01:00:01, about 34,201,000 ms
                // away, which is logged as 9:30:1.
                val delayMillis = newCal.timeInMillis - System.currentTimeMillis()
                val cal = delayMillis / 1000
                val min = cal / 60
                val hours = min / 60

                AppAliveWork .logger.debug(ByteStringDecoder.decode(byteArrayOf(), 126) + WorkScheduler.formatDateTime(newCal) + StringDecoder.decodeString(byteArrayOf(), 52) + "${hours}:${min - (hours * 60)}:${cal - (min * 60)}" + ")")
                // The delay is passed in whole seconds, and any fraction is truncated.
                WorkScheduler.scheduleAppAlive(delayMillis / 1000)
            }
        }
        return AppAliveWork.storeName
    }
}
