/*
 * Keeps one lazily created, process-wide stack of entries, each pairing a target with its job
 * handle.
 */
package app.router.nav

import work.job.JobHandle
import java.util.Stack

class NavStack private constructor() {

    val entries = Stack<NavEntry>()

    data class NavEntry(
        val target: Any,
        val route: JobHandle
    )

    companion object {

        val instance: NavStack by lazy { NavStack() }
    }
}
