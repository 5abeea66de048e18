/*
 * An empty open class that subclasses may extend; it holds no state.
 */
package app.ads.tabs

open class AppSettings
