/*
 * Lets this package use the core config store under its own name, with nothing added.
 */
package app.base.config

typealias ConfigStore = app.core.config.store.ConfigStore
