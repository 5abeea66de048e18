/*
 * Lets SDK ad config code refer to AdLoader under the name AdManager.
 */
package app.sdk.ad.config.core

typealias AdManager = ads.loader.impl.AdLoader
