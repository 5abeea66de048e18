/*
 * Each toString call reads memory anew and divides by 1024, so 2048000 free bytes prints as 2000.
 */
package com.tz.gg.appproxy.online.model

/** The process's memory at the time it is made (free/total/max, in KB). */
class RuntimeStatus {
    private val runtime = Runtime.getRuntime()

    override fun toString(): String =
        "${runtime.freeMemory() / 1024}/${runtime.totalMemory() / 1024}/${runtime.maxMemory() / 1024}"
}
