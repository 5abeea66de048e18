/*
 * Holds the two ids as compile-time string constants, so they are inlined at every use site.
 */
package app.flow.page

/** Channel ids with a page type of their own. */
object PageTypes {
    const val proxyPage = "proxy"
    const val adsPage = "ads"
}
