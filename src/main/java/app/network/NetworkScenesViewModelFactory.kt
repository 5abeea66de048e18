/*
 * Gives NetworkTestFactory the NetworkScenesViewModelFactory name in this package.
 */
package app.network

typealias NetworkScenesViewModelFactory = app.networktest.factory.NetworkTestFactory
