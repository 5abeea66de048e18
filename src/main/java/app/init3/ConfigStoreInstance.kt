/*
 * Lets Kotlin read ConfigStore.instance, which calls getInstance() on every access.
 */
package app.init3

import app.core.shared.config.ConfigStore

val ConfigStore.Companion.instance: ConfigStore
    get() = getInstance()
