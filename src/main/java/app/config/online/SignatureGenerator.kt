/*
 * Forwards to the package's top-level signing helpers; signRequest passes on a mutable copy of its
 * list.
 */
package app.config.online

object SignatureGenerator {
    fun buildCommonParams(): List<Pair<String, String>> = app.config.online.buildCommonParams()

    fun signRequest(list: List<Pair<String, String>>): String = app.config.online.signRequest(list.toMutableList())
}
