// Stand-in for the routing SDK's navigator.
package launcher.state

import work.job.JobHandle

object DrawState {

    fun navigate(route: JobHandle) {
        route.navigate()
    }
}
