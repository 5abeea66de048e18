/*
 * Exposes app.core.config.store.ConfigStore in common.util.store.prefs under the same name.
 */
package common.util.store.prefs

typealias ConfigStore = app.core.config.store.ConfigStore
