/*
 * Describes a unit of work with a name, a priority, a scheduler state and a Runnable, plus an
 * ascending id drawn from a process-wide counter.
 */
package app.ui.taskqueue

import app.text.decoding.StringDecoder
import app.text.helpers.StringKit
import java.util.concurrent.atomic.AtomicInteger

class Task(val name: String, val priority: Int) {
    companion object {
        private val idCounter = AtomicInteger(1)
    }

    var state: Int = TaskScheduler.STATE_CREATED
    lateinit var action: Runnable
    val id: Int = idCounter.getAndIncrement()

    override fun toString(): String = StringKit.newBuilderWithChar('{')
        .append(name)
        .append(':')
        .append(priority)
        .append(StringDecoder.decodeString(byteArrayOf(), 117))
        .append(id)
        .append(':')
        .append(hashCode())
        .append('}')
        .toString()

    /**
     * Equality uses only name and priority, so two tasks with different ids can be equal; hashCode
     * is built from the same two fields.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        (other is Task && name == other.name && priority == other.priority)

    override fun hashCode(): Int = name.hashCode() * 0x1F + priority
}
