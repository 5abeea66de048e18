/*
 * Keeps tasks in a priority queue and runs the head's Runnable either at once or after a delay
 * posted to a Handler on the main looper. Both enqueue and removeTaskById dispatch the current
 * head. A task that has run stays queued until removeTaskById removes it, and repeated dispatches
 * of it count as retries.
 */
package app.ui.taskqueue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.core.coroutines.CoroutineHelper
import app.executor.WeakCallbackHandler
import app.framework.log.AppLog2
import app.text.decoding.StringDecoder
import java.util.PriorityQueue
import runtime.strings.KeyedStringDecoder

object TaskScheduler : Handler.Callback {
    const val STATE_CREATED = 1
    const val STATE_SCHEDULED = 2

    val queueTag = decodeChained(byteArrayOf(), 145)
    private val logger = AppLog2.getLogger(decodeChained(byteArrayOf(), 147))
    /**
     * Counts how many times in a row dispatch met a task not in STATE_CREATED; it is shared across
     * tasks and reset whenever a created task is dispatched.
     */
    private var retryCount = 0

    private val queueDelegate = CoroutineHelper.lazyValue { PriorityQueue<Task>(5, PriorityComparator) }
    private val handlerDelegate = CoroutineHelper.lazyValue { WeakCallbackHandler(this, Looper.getMainLooper()) }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MESSAGE_DISPATCH) {
            logger.log(StringBuilder().append(
                decodeChained(byteArrayOf(), 87)
            ).append(msg.obj).toString())
            // Handler-driven calls pass fromHandler = true, so dispatch computes a zero delay and
            // does not post the task again.
            dispatch(msg.obj as Task, true)
        }
        return true
    }

    fun enqueue(task: Task) {
        logger.log(StringBuilder().append(
            decodeChained(byteArrayOf(), 144)
        ).append(task).toString())
        synchronized(this) {
            queue.add(task)
        }
        // Dispatches the queue head, not necessarily the added task: adding a priority-2 task
        // behind a queued priority-5 task dispatches the priority-5 task.
        queue.peek()?.let { dispatch(it, false) }
    }

    fun dispatch(task: Task, fromHandler: Boolean) {
        if (task.state != STATE_CREATED) {
            // With retryCount at 4, the fifth consecutive call here removes the already-run task;
            // calls one to four only raise the count.
            if (retryCount > 3) {
                logger.log(KeyedStringDecoder.decode(byteArrayOf(), 91))
                removeTaskById(task.id)
            } else {
                retryCount++
            }
            logger.log(StringBuilder().append(
                decodeChained(byteArrayOf(), 129)
            ).append(' ').append(task).append(KeyedStringDecoder.decode(byteArrayOf(), 10)).append(retryCount).toString())
        } else {
            retryCount = 0
            // Only a priority-1 task dispatched outside the handler waits 150 ms; for example,
            // enqueuing a lone priority-1 task posts a message and runs it about 150 ms later
            // through handleMessage.
            val delay = if (!fromHandler && task.priority == 1) 150L else 0L
            logger.log(StringBuilder().append(
                decodeChained(byteArrayOf(), 5)
            ).append(',').append(task).append(
                decodeChained(byteArrayOf(), 215)
            ).append(delay).toString())
            if (delay == 0L) {
                // A queued task with a higher priority keeps this one from running now, and it
                // stays in STATE_CREATED for a later dispatch.
                val hasHigher = queue.any { it.priority > task.priority }
                if (hasHigher) {
                    logger.log(StringBuilder().append(
                        decodeChained(byteArrayOf(), 5)
                    ).append(' ').append(task.name).append(' ').append(
                        decodeChained(byteArrayOf(), 91)
                    ).toString())
                } else {
                    logger.log(StringBuilder().append(
                        StringDecoder.decodeString(byteArrayOf(), 114)
                    ).append(task.state).append(
                        KeyedStringDecoder.decode(byteArrayOf(), 151)
                    ).append(task).toString())
                    if (task.state == STATE_CREATED) {
                        logger.warn(task.toString() + KeyedStringDecoder.decode(byteArrayOf(), 100))
                        // Setting STATE_SCHEDULED before run sends any later dispatch of this same
                        // task to the retry branch instead of running it twice.
                        task.state = STATE_SCHEDULED
                        task.action.run()
                    }
                }
            } else {
                val msg = handler.obtainMessage(MESSAGE_DISPATCH)
                msg.obj = task
                handler.sendMessageDelayed(msg, delay)
            }
        }
    }

    fun removeTaskById(id: Int) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.id == id) {
                logger.log(StringBuilder().append(
                    decodeChained(byteArrayOf(), 8)
                ).append(task).toString())
                iterator.remove()
                break
            }
        }
        logger.log(StringBuilder().append(
            decodeChained(byteArrayOf(), 96)
        ).append(' ').append(id).toString())
        // After removal the new head, if any, is dispatched, so queued tasks run one after another
        // as earlier ones are removed.
        queue.peek()?.let { dispatch(it, false) }
    }

    // Each byte is XOR-chained with the one before it; the first byte is XORed with the key.
    private fun decodeChained(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    val queue: PriorityQueue<Task> get() = queueDelegate.value
    val handler: Handler get() = handlerDelegate.value

    private const val MESSAGE_DISPATCH = 1
}
