/*
 * A single-method contract; execute takes no input and returns nothing.
 */
package app.runner

/** One step run by a step runner. */
interface Step {
    fun execute()
}
