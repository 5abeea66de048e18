/*
 * Drops repeated messages by remembering the last MAX_SIZE distinct contents read from an Intent
 * extra. recordMessage returns the content only when it is not among those, returns "" for a
 * repeat, and returns a fixed value when the content is empty. New entries go to the front of
 * recentList, recentSet mirrors it for fast lookup, and the oldest entries are trimmed from the
 * back. assignId stamps each intent with an increasing number taken from a clock-seeded counter.
 */
package app.message

import android.content.Intent
import app.framework.platform.common.logging.debug.DebugLogger
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

/**
 * 消息去重：记录最近的消息内容，并为 Intent 分配递增编号
 */
object MessageHistory {
    val MAX_SIZE = 10
    val recentSet = HashSet<String>(32)
    val recentList = LinkedList<String>()
    /**
     * The counter is seeded on first use. For example, if currentTimeMillis() % 65535 is 1000, the
     * first id is "1001".
     */
    val idCounter = lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }

    init {
        // 返回值未使用
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 243)
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 104)
    }

    /**
     * The getter asks DebugLogger for a logger on every access.
     */
    val logger: DebugLogger.Logger
        get() = DebugLogger.forTag(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 193))

    fun recordMessage(intent: Intent): String {
        val content = intent.getStringExtra(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 18)).orEmpty()
        if (content.isEmpty()) return oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 122)
        val isNew = if (content.isEmpty()) {
            false
        } else {
            (!recentSet.contains(content)).also {
                logger.debug(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 85) + it +
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 172) + content
                )
            }
        }

        // A content already in the window returns "" and does not refresh its position.
        if (!isNew) return ""
        if (content.isNotEmpty()) {
            synchronized(recentSet) {
                recentList.addFirst(content)
                recentSet.add(content)
            }
            logger.debug(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 50) + content)
            // With MAX_SIZE 10, adding the 11th distinct content makes the size 11. pollLast then
            // drops the oldest entry and its set entry, which brings the size back to 10. Only new
            // contents are added, so each list entry appears once and the set stays in step with
            // the list.
            if (recentList.size > MAX_SIZE) {
                synchronized(recentSet) {
                    while (recentList.size > MAX_SIZE) {
                        val old = recentList.pollLast()
                        old?.let { recentSet.remove(it) }
                    }
                }
            }
        }
        return content
    }

    fun assignId(intent: Intent): String {
        val id = idCounter.value.incrementAndGet().toString()
        // The same id string is stored in the intent extra and returned to the caller.
        intent.putExtra(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 223), id)
        return id
    }
}
