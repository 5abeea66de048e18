/*
 * CleanupItemViews names the generated CleanupItemMediaChildBinding class.
 */
package app.cleaner.databinding.cleanup

typealias CleanupItemViews = app.feature.clean.databinding.CleanupItemMediaChildBinding
