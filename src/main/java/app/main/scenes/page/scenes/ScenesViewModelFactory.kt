/*
 * Exposes app.networktest.factory.NetworkTestFactory in this package as ScenesViewModelFactory,
 * adding no behavior.
 */
package app.main.scenes.page.scenes

typealias ScenesViewModelFactory = app.networktest.factory.NetworkTestFactory
