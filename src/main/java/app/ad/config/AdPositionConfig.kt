/*
 * In this package, AdPositionConfig is only another name for AdSession2.
 */
package app.ad.config

typealias AdPositionConfig = ads.loader.impl.AdSession2
