/*
 * Forwards to the task's run method from a suspend context, adding nothing else.
 */
package com.tz.gg.zz.popup.ui

import app.work.core.base.common.task.SuspendTask

internal suspend fun runFirstVisible(task: SuspendTask){
        // 首次可见时执行传入的任务
        task.run()
    }
