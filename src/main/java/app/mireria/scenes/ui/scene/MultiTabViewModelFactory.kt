/*
 * Lets this package use NetworkTestFactory under the name MultiTabViewModelFactory.
 */
package app.mireria.scenes.ui.scene

typealias MultiTabViewModelFactory = app.networktest.factory.NetworkTestFactory
