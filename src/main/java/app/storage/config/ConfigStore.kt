/*
 * Lets storage code refer to the core ConfigStore from this package.
 */
package app.storage.config

typealias ConfigStore = app.core.config.store.ConfigStore
