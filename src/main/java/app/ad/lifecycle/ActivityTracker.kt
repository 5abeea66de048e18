/*
 * ActivityTracker names the SDK lifecycle AppHolder; both denote one type.
 */
package app.ad.lifecycle

typealias ActivityTracker = app.ad.sdk.lifecycle.AppHolder
