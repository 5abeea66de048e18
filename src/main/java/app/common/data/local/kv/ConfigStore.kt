/*
 * Alias so this package can refer to app.core.config.store.ConfigStore directly.
 */
package app.common.data.local.kv

typealias ConfigStore = app.core.config.store.ConfigStore
