/*
 * Removes the lyric items attached to a list of tracks one at a time and reports each outcome to a
 * sink supplied by the caller. enqueue fills the pending queue and calls processNext, which polls
 * one task, records it as current and hands it to startRemove. startRemove dispatches a
 * MediaRemover. Its status either reports success at once or parks a retry callback on the task
 * until onActivityResult delivers the user's answer. RemoveCallback passes the item or null to the
 * caller and then calls processNext again, so tasks chain until the queue is empty.
 */
package gallery.remove.queue

import android.app.Activity
import android.content.Context
import ui.log.Logger
import app.media.model2.Sink
import app.media.model2.TrackInfo
import app.ui.dispatch.TaskDispatcher
import app.gallery.recycle.job.MediaRemover
import app.gallery.recycle.job.RemoveRequest
import app.ui.dispatch.Task
import app.media.video.model.Item
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class RemoveQueue {

    /**
     * Holds tasks waiting to run; enqueue adds them and processNext takes them in FIFO order.
     */
    val pending = LinkedBlockingQueue<RemoveTask>()
    /**
     * Holds the task most recently started by processNext; onActivityResult reads its callback,
     * and it is never cleared after a task finishes.
     */
    var current: RemoveTask? = null

    /**
     * Turns the Boolean outcome of startRemove into an Item-or-null for the caller's sink and
     * keeps the chain of removals going.
     */
    private class RemoveCallback(
        private val task: RemoveTask,
        private val queue: RemoveQueue,
        private val context: Context,
        private val callback: Sink<Item?>
    ) : Sink<Boolean> {
        override fun accept(o: Boolean) {
            Logger.warn(
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 182),
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 7) +
                    task.item.recordId +
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 230) + o
            )
            // The outcome decides what the caller sees: the task's item when this check passes,
            // null otherwise.
            if (oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.ooOooo0o(byteArrayOf(), 123, o)) {
                callback.accept(task.item)
            } else {
                callback.accept(null)
            }
            // The next task starts only here, after the current result has been delivered, so
            // removals run one after another.
            queue.processNext(context, callback)
        }
    }

    // Tasks count as equal when their items share the same record id
    class RemoveTask(
        val item: Item,
        var callback: ((Boolean) -> Unit)? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other != null && javaClass == other.javaClass) {
                return item.recordId == (other as RemoveTask).item.recordId
            }
            return false
        }

        /**
         * Hashes only the record id, so tasks that are equal under equals also hash the same.
         */
        override fun hashCode(): Int = Objects.hash(item.recordId)

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 62)).append(item)
                .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 138)).append(callback)
            return oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(byteArrayOf(), 248, builder)
        }
    }

    fun enqueue(context: Context, items: List<TrackInfo>, callback: Sink<Item?>) {
        for (item in items) {
            // A track whose lyrics is null adds no task.
            val lyricItem = item.lyrics
            if (lyricItem != null) {
                val task = RemoveTask(lyricItem)
                pending.add(task)
            }
        }
        // If nothing is pending, processNext returns at once.
        processNext(context, callback)
    }

    fun processNext(context: Context, callback: Sink<Item?>) {
        Logger.warn(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 107),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 196) + pending.size
        )
        if (pending.isEmpty()) return
        val task = pending.poll()
        // Covers the case where another thread drained the queue between the emptiness check and
        // the poll.
        if (task != null) {
            Logger.warn(
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 187),
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 147) + task.item.recordId
            )
            current = task
            // poll has already taken this task out, and remove matches by equals, so this drops
            // one more queued task with the same record id. For example, two tracks sharing record
            // id 5 enqueue two tasks, and the second is discarded here.
            pending.remove(task)
            startRemove(context, task, RemoveCallback(task, this@RemoveQueue, context, callback))
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Only request code 100 is handled; results for any other code are ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.warn(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 136),
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 234) + current?.item?.recordId
                )
                // Passes true to the callback that startRemove parked, which retries the removal;
                // if no callback is parked, this only logs.
                current?.callback?.invoke(true) ?: run {
                    Logger.warn(
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 123),
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 2)
                    )
                }
            } else {
                Logger.warn(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 141),
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 58) + current?.item?.recordId
                )
                // Passing false makes the parked callback report failure to RemoveCallback, which
                // then moves on to the next task.
                current?.callback?.invoke(false) ?: run {
                    Logger.warn(
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 146),
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 74)
                    )
                }
            }
        }
    }

    fun startRemove(
        context: Context,
        task: RemoveTask,
        callback: Sink<Boolean>
    ) {
        Logger.warn(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 176),
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 249) + task.item.recordId
        )
        // A fresh dispatcher is created for every attempt, retries included.
        val dispatcher = TaskDispatcher()
        val remover = MediaRemover(Task.Holder(task.item), context) { status ->
            when (status.ordinal) {
                0 -> {
                    Logger.warn(
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 87),
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 134)
                    )
                    callback.accept(true)
                }
                1 -> {
                    Logger.warn(
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 67),
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 179)
                    )
                    // The user's answer arrives later through onActivityResult
                    task.callback = { b ->
                        Logger.warn(
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 88),
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 251) +
                                task.item.recordId +
                                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 140) + b
                        )
                        if (b) {
                            // The retry reuses the same sink, so its eventual outcome still
                            // reaches the same RemoveCallback.
                            startRemove(context, task, callback)
                        } else {
                            callback.accept(false)
                        }
                    }
                }
            }
        }
        dispatcher.dispatch(remover)
    }
}
