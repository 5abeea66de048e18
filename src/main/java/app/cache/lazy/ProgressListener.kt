/*
 * ProgressListener here is RewardDialogController's nested listener, under this package.
 */
package app.cache.lazy

typealias ProgressListener = RewardDialogController.ProgressListener
