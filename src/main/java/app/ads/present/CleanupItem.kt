/*
 * Lets code in this package name the ad settings type CleanupItem.
 */
package app.ads.present

typealias CleanupItem = ads.gate.check.AdSettings
