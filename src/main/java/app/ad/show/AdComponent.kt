/*
 * AdComponent is another name for TimeoutCallback in this package.
 */
package app.ad.show

typealias AdComponent = TimeoutCallback
