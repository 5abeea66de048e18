/*
 * A process-wide int flag that starts at 0; @JvmField exposes it to Java as a plain static field.
 */
package ad.nativead.render

object AppContextProvider {
    @JvmField
    var initState = 0
}
