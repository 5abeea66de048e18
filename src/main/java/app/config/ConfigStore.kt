/*
 * Makes app.core.config.store.ConfigStore available in app.config under the same name.
 */
package app.config

typealias ConfigStore = app.core.config.store.ConfigStore
