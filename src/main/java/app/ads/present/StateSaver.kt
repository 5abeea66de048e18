package app.ads.present

import android.os.Bundle
import app.ui.taskqueue.TaskScheduler
import app.ui.taskqueue.Task

class StateSaver(val bundle: Bundle, val callback: Runnable) : Runnable {
    override fun run() {
        // undo the chained XOR mask on the task name
        val bytes = byteArrayOf()
        var i = 14
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 255).toByte()
        val entity = String(bytes, Charsets.UTF_8)

        val task = app.ui.taskqueue.Task(entity, 1)
        bundle.putInt(app.ui.taskqueue.TaskScheduler.queueTag, task.id)


        task.action = callback

        app.ui.taskqueue.TaskScheduler.enqueue(task)
    }
}
