/*
 * In this package, AdSession is only another name for AdSession2.
 */
package app.ad.api.base.config

typealias AdSession = ads.loader.impl.AdSession2
