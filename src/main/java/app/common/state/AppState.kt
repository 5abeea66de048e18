/*
 * Alias that brings core.tabs.kit.common.state.AppState into app.common.state.
 */
package app.common.state

typealias AppState = core.tabs.kit.common.state.AppState
