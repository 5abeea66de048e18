/*
 * Lets data code name the core config ConfigStore in this package.
 */
package app.base.common.lib.data.config

typealias ConfigStore = app.core.config.store.ConfigStore
