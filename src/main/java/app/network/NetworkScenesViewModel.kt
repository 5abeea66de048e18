/*
 * Gives ScenesViewModel the NetworkScenesViewModel name in this package.
 */
package app.network

typealias NetworkScenesViewModel = app.networktest.factory.ScenesViewModel
