/*
 * Re-exports the feature module's binding class of the same simple name into this package.
 */
package com.module.cleanup.databinding

typealias CleanupActivityMediaCleanBinding = app.feature.clean.databinding.CleanupActivityMediaCleanBinding
