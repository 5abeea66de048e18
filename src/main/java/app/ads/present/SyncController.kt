/*
 * Decides whether a gated action may run, based on counters and timestamps kept by a SyncStore and
 * settings supplied by a SyncSource. runIfDue picks one of two gates from the source's resolved
 * name: checkInterval (a minimum time since the last pass) or checkRange (a minimum number of
 * opens, then every (window+1)-th hit). Both gates read a counter before increasing it, so each
 * decision uses the value from before this call, and a force or bypass flag skips every write.
 * checkDayChange, sendBatch and checkServerTime are separate checks on an AdsDao count and on the
 * device clock. BaseSource derives the range and name from the source key, and AbstractStore maps
 * the counters onto AdsDao entries.
 */
package app.ads.present

import app.ads.core.config.remote.RemoteConfigHolder
import app.ads.core.config.time.ServerClock
import app.common.lib.core.store.stat.StatRec
import app.common.lib.core.store.stat.dao.AdsDao
import app.common.lib.core.util.log.tagged.Logger
import app.text.codec.base.impl.StringDecoder
import app.text.helpers.StringHelpers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import textkit.cipher.TextCipher
import java.util.Calendar
import kotlin.math.abs

class SyncController(
    val runner: SyncSource,
    val store: SyncStore,
    val logger: Logger
) {

    /**
     * Settings for the gates; getKey feeds the range, the interval length and the resolved name.
     */
    interface SyncSource {
        fun getKey(): String
        fun getRange(): Pair<Int, Int>
        fun getTimeoutSeconds(): Long
        fun resolveName(): String
        fun getLimit(): Int
    }

    /**
     * Persistent counters for the gates; each save returns the value it stored.
     */
    interface SyncStore {
        suspend fun readHitCount(): Int
        suspend fun readOpenCount(): Int
        suspend fun saveTimestamp(timestamp: Long): Long
        suspend fun saveOpenCount(count: Int): Int
        fun getKey(): String
        suspend fun saveHitCount(count: Int): Int
        suspend fun readTimestampAsync(): Long
    }

    suspend fun runIfDue(forceMode: Boolean): Boolean {
        val name = runner.resolveName()
        // For a BaseSource, resolveName returns this same decoded value when the key is neither
        // cached, nor contains '#', nor is a positive number.
        return if (name == StringDecoder.decodeString(byteArrayOf(), 236)) {
            checkInterval(forceMode)
        } else {
            checkRange(forceMode)
        }
    }

    /**
     * The range's first value is the number of opens needed before anything passes, and the second
     * is the number of hits skipped between passes.
     */
    suspend fun checkRange(forceMode: Boolean): Boolean {
        val range = runner.getRange()
        val max = range.first
        val window = range.second
        // The open count is read before it is increased, so with max = 3 the calls that read 0, 1
        // and 2 fail and the call that reads 3 passes.
        val offset = store.readOpenCount()

        if (!forceMode) {
            store.saveOpenCount(offset + 1)
        }

        val count = store.readHitCount()

        val versionMsg = StringBuilder()
        versionMsg.append(max)
        StringHelpers.appendDecoded(byteArrayOf(), 60, versionMsg, window)
        StringHelpers.appendDecoded(byteArrayOf(), 120, versionMsg, offset)
        logger.info(
            versionMsg.append(StringDecoder.decodeString(byteArrayOf(), 23))
                .append(count)
                .append(']')
                .toString()
        )

        // This returns before the hit count is touched, so hits count only calls that got past the
        // open threshold.
        if (offset < max) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (161 xor bs[0].toInt()).toByte()
            val warnMsg = "${String(bs, Charsets.UTF_8)} $max:$offset"
            logger.warn(warnMsg)
            return false
        }

        if (!forceMode) {
            store.saveHitCount(count + 1)
        }

        // Uses the hit count from before the increment; with window = 2, counts 0 and 3 pass while
        // 1, 2, 4 and 5 fail. A window of 0 or less passes every hit.
        if (window > 0 && count % (window + 1) != 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (75 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)} $window:$count")
            return false
        }

        return true
    }

    /**
     * Returns false only when the stored count is above a positive limit and its timestamp falls
     * on the same day of the year as now. Every other case returns true.
     */
    suspend fun checkDayChange(): Boolean {
        val limit = runner.getLimit()
        if (limit <= 0) return true

        val key = store.getKey()
        if (key.isEmpty()) return true

        // A missing record falls back to an empty one
        val statRec: StatRec = AdsDao.get().getStat(key).defaultIfEmpty(StatRec("")).await()
        val j2: Long = statRec.ts
        // A record with a zero savedAt counts as 0, whatever count it holds.
        val j: Int = if (statRec.savedAt != 0L) statRec.count else 0

        // Being at or under the limit passes without looking at the timestamp; with limit 5, a
        // count of 5 passes and 6 goes on to the day check.
        if (j <= limit) {
            val bs = byteArrayOf()
            for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 128).toByte()
            logger.info("${String(bs, Charsets.UTF_8)} $j${TextCipher.decode(byteArrayOf(), 34)}$limit")
            return true
        }

        // A timestamp under 1000 ms is treated as never set.
        if (j2 < 1000L) return true

        val nowCal = Calendar.getInstance()
        val lastCal = Calendar.getInstance()
        nowCal.timeInMillis = System.currentTimeMillis()
        lastCal.timeInMillis = j2

        // Only the day-of-year field is compared, so the same calendar day in an earlier year
        // counts as the same day.
        if (nowCal.get(Calendar.DAY_OF_YEAR) != lastCal.get(Calendar.DAY_OF_YEAR)) {
            // A new day started: reset the stored count in the background
            GlobalScope.launch {
                AdsDao.get().setCount(key, 0).await()

                val bs = byteArrayOf()
                for (i in 15 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (125 xor bs[0].toInt()).toByte()
                logger.info(String(bs, Charsets.UTF_8))
            }
            // Returns before the reset finishes, so a check made straight afterwards can still
            // read the old count.
            return true
        }

        val bs = byteArrayOf()
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 128).toByte()
        logger.info("${String(bs, Charsets.UTF_8)} $j${TextCipher.decode(byteArrayOf(), 113)}$limit")
        return false
    }

    /**
     * A cold start writes 1. Otherwise it writes the stored int plus one, with 0 used when nothing
     * is stored.
     */
    suspend fun sendBatch(isCold: Boolean) {
        val key = store.getKey()
        val cnt = if (isCold) {
            0
        } else {
            AdsDao.get().getInt(key, 0).await()
        }

        AdsDao.get().setCount(key, cnt + 1).await()
    }

    suspend fun checkInterval(bypassLimit: Boolean): Boolean {
        // The source key is read as seconds; "30" gives 30000 ms, and a key that is not a number
        // gives 0.
        val timeoutMs = (runner.getKey().toLongOrNull() ?: 0L) * 1000L

        val opens = store.readOpenCount()
        if (!bypassLimit) {
            store.saveOpenCount(opens + 1)
        }

        val lastTs = store.readTimestampAsync()
        val now = System.currentTimeMillis()
        // abs makes a clock set backwards count as elapsed time too; a last pass 10 s ago with a
        // 30 s timeout fails.
        val elapsed = abs(now - lastTs)

        if (elapsed < timeoutMs) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (235 xor bs[0].toInt()).toByte()
            val msg =
                String(bs, Charsets.UTF_8) + StringDecoder.decodeString(byteArrayOf(), 196) + elapsed + TextCipher.decode(
                    byteArrayOf(),
                    168
                ) + timeoutMs + ']'
            logger.warn(msg)
            return false
        }

        val hits = store.readHitCount()
        if (!bypassLimit) {
            store.saveHitCount(hits + 1)
        }
        if (!bypassLimit) {
            // Passing 0 lets AbstractStore.saveTimestamp store the current time, which restarts
            // the interval.
            store.saveTimestamp(0L)
        }

        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (120 xor bs[0].toInt()).toByte()
        val builder = StringBuilder()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(StringDecoder.decodeString(byteArrayOf(), 95))
        builder.append(elapsed)
        builder.append(StringDecoder.decodeString(byteArrayOf(), 223))
        builder.append(timeoutMs)
        StringHelpers.appendDecoded(byteArrayOf(), 3, builder, opens)
        logger.info(builder.append(TextCipher.decode(byteArrayOf(), 36)).append(hits).append(']').toString())
        return true
    }

    suspend fun checkServerTime(): Boolean {
        // A zero or negative threshold turns the check off.
        val threshold = runner.getTimeoutSeconds()
        if (threshold <= 0L) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (196 xor bs[0].toInt()).toByte()
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }

        // Passes once the server time is more than the threshold away; errors count as passed
        val result = ServerClock.fetchTime()
            .map { time ->
                val currentTimeMillis = System.currentTimeMillis()
                // Integer division truncates, so a 59999 ms gap counts as 59 s; with threshold 60,
                // a 90 s gap passes and a 5 s gap fails.
                val elapsedSec = abs(currentTimeMillis - time) / 1000L
                val passed = elapsedSec > threshold
                if (!passed) {
                    logger.debug(
                        StringDecoder.decodeString(byteArrayOf(), 47) + threshold +
                                StringDecoder.decodeString(byteArrayOf(), 4) + elapsedSec
                    )
                }
                passed
            }
            .onErrorReturnItem(true)
        return result.await()
    }

    abstract class BaseSource : SyncSource {

        /**
         * Cache for resolveName; its starting empty key makes an empty source key return the
         * starting value without any parsing.
         */
        class SourceState {
            var key: String = ""
            var value: String = StringDecoder.decodeString(byteArrayOf(), 7)
        }

        // Last resolved key and its name
        val state = SourceState()

        /**
         * The first two fields of the key become (max, window). A field that does not parse
         * becomes 0, and a null, empty or one-field key gives (0, 0).
         */
        override fun getRange(): Pair<Int, Int> {
            val sequence = getKey()
            val list = if (!sequence.isNullOrEmpty()) {
                sequence.split(*charArrayOf())
            } else {
                null
            }
            return if (list != null && list.size >= 2) {
                Pair(list[0].toIntOrNull() ?: 0, list[1].toIntOrNull() ?: 0)
            } else {
                Pair(0, 0)
            }
        }

        override fun getTimeoutSeconds(): Long {
            // Falls back to 60 seconds when the config, its adPolicy or the interval is missing.
            return RemoteConfigHolder.shared.currentConfig()?.adPolicy?.checkIntervalSeconds ?: 60L
        }

        override fun resolveName(): String {
            val className = getKey()

            // Only the '#' case and the positive-number case fill the cache; the fallback result
            // is worked out again on every call.
            if (className == state.key) return state.value

            var result = StringDecoder.decodeString(byteArrayOf(), 236)

            // A '#' anywhere in the key wins over the numeric check.
            if (className.indexOf('#') != -1) {
                result = StringDecoder.decodeString(byteArrayOf(), 230)
                state.key = className
                state.value = result
                return result
            }

            val parsed = className.toLongOrNull()
            if (parsed != null && parsed > 0) {
                result = StringDecoder.decodeString(byteArrayOf(), 100)
                state.key = className
                state.value = result
            }
            return result
        }
    }

    /**
     * Keeps hits under the primary key, opens under the secondary key and the timestamp under the
     * tag key; getKey exposes the alt key.
     */
    abstract class AbstractStore : SyncStore {

        abstract fun getAltKey(): String
        abstract fun getTagKey(): String
        abstract fun getPrimaryKey(): String
        abstract fun getSecondaryKey(): String

        override fun getKey(): String {
            return getAltKey()
        }

        override suspend fun readHitCount(): Int {
            val k = getPrimaryKey()
            // An empty key makes every read return 0 and every save return 0 without writing
            // anything.
            if (k.isNullOrEmpty()) return 0
            return AdsDao.getIntSync(getPrimaryKey(), 0)
        }

        override suspend fun readOpenCount(): Int {
            val k = getSecondaryKey()
            if (k.isNullOrEmpty()) return 0
            return AdsDao.getIntSync(getSecondaryKey(), 0)
        }

        override suspend fun saveOpenCount(count: Int): Int {
            val k = getSecondaryKey()
            if (k.isNullOrEmpty()) return 0
            // Writes synchronously, while the timestamp and hit saves below await an asynchronous
            // AdsDao call.
            AdsDao.putIntSync(getSecondaryKey(), count)
            return count
        }

        // A non-positive timestamp is replaced by the current time
        override suspend fun saveTimestamp(timestamp: Long): Long {
            val k = getTagKey()
            if (k.isNullOrEmpty()) return 0L
            var value = timestamp
            if (value <= 0L) {
                value = System.currentTimeMillis()
            }
            AdsDao.get().putLong(getTagKey(), value).await()
            return value
        }

        override suspend fun saveHitCount(count: Int): Int {
            val k = getPrimaryKey()
            if (k.isNullOrEmpty()) return 0
            AdsDao.get().setCount(getPrimaryKey(), count).await()
            return count
        }

        override suspend fun readTimestampAsync(): Long {
            val k = getTagKey()
            if (k.isNullOrEmpty()) return 0L
            return AdsDao.get().getLong(getTagKey(), 0L).await()
        }
    }
}
