/*
 * Lets callback code name the common AdError class from its own package.
 */
package app.sdk.ad.callback

typealias AdError = app.sdk.ad.common.AdError
