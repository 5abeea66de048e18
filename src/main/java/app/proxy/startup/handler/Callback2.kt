/*
 * A fun interface, so a Kotlin lambda can implement it directly.
 */
package app.proxy.startup.handler

import lib.work.WorkData

/** Receives a named batch of work data. */
fun interface Callback2 {
    fun submit(name: String, data: WorkData<Any>)
}
