/*
 * Names the ad SDK's AdOptions config type within this app's package.
 */
package app.ads.sdk.config

typealias AdOptions = com.adsdk.api.config.AdOptions
