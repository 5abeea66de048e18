/*
 * Lets this package use the core config store under its own name.
 */
package app.base.framework.core.storage.kv

typealias ConfigStore = app.core.config.store.ConfigStore
