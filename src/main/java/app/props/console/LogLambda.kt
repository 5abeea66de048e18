package app.props.console

import kotlin.jvm.internal.Lambda

/**
 * Returns the given string unchanged.
 */
object LogLambda : Lambda<String>(1), (String) -> String {
    override fun invoke(p1: String): String {
        return p1
    }
}
