/*
 * Lets a view show a badge either as a count or as a plain on/off mark.
 */
package app.kits.tab.badge

interface Badgeable {

    fun setBadge(count: Int)

    fun setBadge(show: Boolean)

}
