/*
 * checkContext throws IllegalArgumentException on null, while checkRequirement throws
 * IllegalStateException naming the class.
 */
package app.shared.core.di.util.checks

/** The injection graph's argument checks. */
object Checks {
    fun <T : Any> checkContext(context: T?): T = requireNotNull(context)

    fun checkRequirement(value: Any?, type: Class<*>) {
        if (value == null) throw IllegalStateException(type.canonicalName + " must be set")
    }
}
