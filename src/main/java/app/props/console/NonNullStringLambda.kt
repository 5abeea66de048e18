/*
 * Casts its argument to String, throwing on null or any other type.
 */
package app.props.console

object NonNullStringLambda : (Any?) -> String {
    override fun invoke(p1: Any?): String = p1 as String
}
