// Stand-in for the routing SDK's handle of a pending route.
package work.job

interface JobHandle {
    fun navigate()
}
