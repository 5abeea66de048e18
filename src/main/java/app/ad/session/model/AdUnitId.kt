/*
 * Typed wrapper around an ad unit identifier string, equal by value.
 */
package app.ad.session.model

public data class AdUnitId(val value: String)
