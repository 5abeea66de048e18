/*
 * Pairs a display name with a suspending action that yields a Boolean.
 */
package app.dao.impl

data class MenuAction (
    val name: String,
    val action: suspend () -> Boolean
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var state: Int = 1
}
