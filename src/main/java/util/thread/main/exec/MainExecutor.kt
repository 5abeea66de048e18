/*
 * A lazily created singleton Executor bound to the main Looper.
 */
package util.thread.main.exec

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs tasks on the main thread: at once when already there, otherwise posted to it. */
class MainExecutor private constructor() : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // Running inline on the main thread keeps the task in step with the caller's own code;
        // posted tasks run in posting order once the current message is done.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run()
        } else {
            handler.post(command)
        }
    }

    companion object {
        private val instance by lazy { MainExecutor() }

        @JvmStatic
        fun get(): MainExecutor = instance
    }
}
