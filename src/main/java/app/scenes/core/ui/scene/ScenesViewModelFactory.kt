/*
 * Lets scene code use NetworkTestFactory under the name ScenesViewModelFactory.
 */
package app.scenes.core.ui.scene

typealias ScenesViewModelFactory = app.networktest.factory.NetworkTestFactory
