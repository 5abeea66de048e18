/*
 * Identity mapping: lookup and map both return the given name unchanged.
 */
package app.router.nav

/** Ad tags of a flow's ad slots: a slot is named by its ad tag. */
object LookupHelper {
    fun lookup(name: String): String = name

    fun map(name: String): String = lookup(name)
}
