/*
 * Gives this package the name ScenesViewModelFactory for the network test factory.
 */
package app.main.landing.ui.scenes

typealias ScenesViewModelFactory = app.networktest.factory.NetworkTestFactory
