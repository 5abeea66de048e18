/*
 * Lets strategy code name the common AdError class from its own package.
 */
package app.sdk.vimedia.strategy

typealias AdError = app.sdk.ad.common.AdError
