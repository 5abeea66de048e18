/*
 * Declares a unit of work with one run step and one release step.
 */
package app.ad.rotation

interface Task {
    fun run2()

    fun release()
}
