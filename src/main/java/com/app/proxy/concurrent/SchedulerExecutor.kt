/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor: each command goes to dispatch
 * with an empty context, so the dispatcher chooses its thread.
 */
package com.app.proxy.concurrent

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Runs the scheduler's callbacks on a coroutine dispatcher. */
class SchedulerExecutor(private val dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(command: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, command)
    }
}
