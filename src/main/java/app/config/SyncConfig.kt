/*
 * Names app.game.core.config.timed.TimedConfig as SyncConfig within app.config.
 */
package app.config

typealias SyncConfig = app.game.core.config.timed.TimedConfig
