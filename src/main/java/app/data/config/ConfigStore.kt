/*
 * ConfigStore here names the store type from app.core.config.store.
 */
package app.data.config

typealias ConfigStore = app.core.config.store.ConfigStore
