/*
 * Lets load code name the common AdError class from its own package.
 */
package app.sdk.ad.load

typealias AdError = app.sdk.ad.common.AdError
