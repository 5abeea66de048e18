/*
 * Exposes the clean feature's CleanupItemMenuBinding under this package's name.
 */
package app.resources.databinding

typealias CleanupItemMenuBinding = app.feature.clean.databinding.CleanupItemMenuBinding
