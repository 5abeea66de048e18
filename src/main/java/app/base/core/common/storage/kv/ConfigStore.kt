/*
 * Lets this package use the core config store under its own name.
 */
package app.base.core.common.storage.kv

typealias ConfigStore = app.core.config.store.ConfigStore
