/*
 * Re-exports AppContextProvider of app.core.base.event.bus under the same simple name.
 */
package app.game.coin.ui

typealias AppContextProvider = app.core.base.event.bus.AppContextProvider
