/*
 * Alias of the generated CleanupItemMediaCatogryBinding under this package.
 */
package app.cleanup.views.databinding

typealias CleanupItemMediaCatogryBinding = app.feature.clean.databinding.CleanupItemMediaCatogryBinding
