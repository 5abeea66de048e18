/*
 * Abstract and stateless; each subclass supplies the work of onStart.
 */
package app.core.base.startup

/** One step of the start-up screen; [onStart] runs it. */
abstract class AppHolder {
    abstract fun onStart()
}
