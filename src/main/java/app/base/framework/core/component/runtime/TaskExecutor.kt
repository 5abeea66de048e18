/*
 * Holds a task back until its lifecycle owner is started. The task runs at once when the owner is
 * already STARTED or RESUMED, is dropped when the owner is DESTROYED, and otherwise waits in a
 * one-shot observer.
 */
package app.base.framework.core.component.runtime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs tasks once [owner] is started; tasks given after it is destroyed are dropped. */
class TaskExecutor(private val owner: LifecycleOwner) {

    fun execute(task: () -> Unit) {
        val lifecycle = owner.lifecycle
        when {
            lifecycle.currentState == Lifecycle.State.DESTROYED -> Unit
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> task()
            else -> lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_START) {
                        // Removing the observer before running means a later restart never runs
                        // the task a second time.
                        source.lifecycle.removeObserver(this)
                        task()
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // If the owner is destroyed before it ever starts, the task is dropped and
                        // the observer let go.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }
}
