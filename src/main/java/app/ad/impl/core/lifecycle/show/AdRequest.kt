/*
 * Name in this package for the AdRequest of app.ad.show.
 */
package app.ad.impl.core.lifecycle.show

typealias AdRequest = app.ad.show.AdRequest
