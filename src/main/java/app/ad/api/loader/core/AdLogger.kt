/*
 * Passes ads.loader.impl.AdLogger on under the same name in this package.
 */
package app.ad.api.loader.core

typealias AdLogger = ads.loader.impl.AdLogger
