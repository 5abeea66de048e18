/*
 * Casts its argument to Number and discards it, throwing on null or non-numbers.
 */
package app.props.console

object NoOpIntLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Number).toInt()
    }
}
