/*
 * Creates a single shared instance lazily on first access, and the private constructor blocks any
 * other.
 */
package com.app.common.location.amap.client.holder

/** The process-wide holder the location helpers share. */
class LocationClientHolder private constructor() {
    companion object {
        val instance: LocationClientHolder by lazy { LocationClientHolder() }
    }
}
