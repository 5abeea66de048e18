/*
 * Runs as an Action that spends one available use on a GlobalScope coroutine. It lowers the hit
 * count kept by DownloadConfig, then lowers the count stored in AdsDao under the secondary key.
 * Finally it moves the stored timestamp back by one expiry period, which CleanupItem.getKey()
 * gives in seconds.
 */
package app.ads.present

import app.player.callback.Action
import app.ads.sdk.core.log.FLog
import app.common.lib.core.store.stat.dao.AdsDao
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlin.math.abs

/**
 * 针对这三个字段做运算处理
 *
 * 每减少一个可用次数之后, 顺便也更新一下存储的次数和下一次可用时间
 */
class DownloadWorker(private val key: Any) : Action {

    private val configLazy = lazy {
        DownloadConfig()
    }
    private val settingsLazy = lazy {
        CleanupItem()
    }

    override fun execute() {
        GlobalScope.launch {
            // 更新可用次数
            val leftCount = configLazy.value.readHitCount()
            // Only counts above zero are lowered, so the hit count never drops below zero.
            if (leftCount > 0) {
                val remaining = leftCount - 1
                configLazy.value.saveHitCount(remaining)
                // 打印日志
                val logger = FLog.logger()
                val builder = StringBuilder()
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (-128 xor bytes[0].toInt()).toByte()
                builder.append(String(bytes, Charsets.UTF_8))
                oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oo0OOoo(byteArrayOf(70, 110), 102, builder, remaining)
                logger.i(
                    builder.append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 26))
                        .append(key)
                        .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 147))
                        .toString()
                )
            }

            // 更新存储的次数
            val countKey = configLazy.value.getSecondaryKey()
            if (!countKey.isNullOrEmpty()) {
                // A failed read counts as zero, which skips the decrement below.
                val storedCount: Int = try {
                    AdsDao.get().getInt(countKey, 0).await()
                } catch (e: Exception) {
                    0
                }
                if (storedCount > 0) {
                    AdsDao.get().setCount(countKey, storedCount - 1).await()
                }
            }

            // 更新下一次可用时间
            val lastTime = configLazy.value.readTimestampAsync()
            // The setting is read as seconds and turned into milliseconds. A non-numeric value
            // gives 0 and ends the run.
            val expireTime = (settingsLazy.value.getKey().toLongOrNull() ?: 0L) * 1000L
            if (lastTime <= 0 || expireTime <= 0) {
                // 数据异常
                return@launch
            }

            // 当前时间与上次时间相差超过超时时长，则不处理
            if (abs(System.currentTimeMillis() - lastTime) > expireTime) {
                return@launch
            }

            // 将下一次可用时间往前调整
            configLazy.value.saveTimestamp(Math.max(lastTime - expireTime - 1000L, 0L))
        }
    }
}
