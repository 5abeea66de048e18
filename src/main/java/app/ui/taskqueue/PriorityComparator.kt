/*
 * Orders tasks by descending priority, so a queue's head holds the highest.
 */
package app.ui.taskqueue

import java.util.Comparator

object PriorityComparator : Comparator<Task> {
    override fun compare(a: Task, b: Task): Int = b.priority - a.priority
}
