/*
 * Function object handed to lazy; each invoke builds a fresh AppHolder.
 */
package app.lifecycle2

object DispatcherInstanceFactory : (() -> AppHolder) {

    override fun invoke(): AppHolder = AppHolder()
}
