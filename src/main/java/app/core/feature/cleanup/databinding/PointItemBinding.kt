/*
 * Names the generated cleanup item point binding class as PointItemBinding.
 */
package app.core.feature.cleanup.databinding

typealias PointItemBinding = app.module.cleanup.generated.databinding.CleanupItemPointBindingImpl
