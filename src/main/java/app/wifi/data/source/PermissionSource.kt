/*
 * Defines a contract that lists missing requirements as AdListener items, possibly none.
 */
package app.wifi.data.source

import app.mireria.model.AdListener

interface PermissionSource {
    suspend fun getMissingPermissions(): List<AdListener>
}
