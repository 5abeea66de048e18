/*
 * Points this package at the home binding from the databinding2 package.
 */
package app.core.vest.cleanup.databinding

typealias CleanupFragmentHomeBinding = app.ui.databinding2.CleanupFragmentHomeBinding
