/*
 * Subclasses supply toMap, and retCode and reason start as 0 and empty.
 */
package app.sdk.social

/** The result of a social login; subclasses put their fields into a map under their own keys. */
abstract class AuthResult {
    @JvmField
    var retCode = 0

    @JvmField
    var reason = ""

    abstract fun toMap(map: HashMap<String, String>)
}
