/*
 * Names the ad dialog's CleanupItem in this package; one type, two names.
 */
package app.feature.changebg.common.dialog

typealias CleanupItem = ad.dialog.CleanupItem
