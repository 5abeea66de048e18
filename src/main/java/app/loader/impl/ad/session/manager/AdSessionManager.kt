/*
 * Gives this package the name AdSessionManager for ads.loader.impl.AdSession2.
 */
package app.loader.impl.ad.session.manager

typealias AdSessionManager = ads.loader.impl.AdSession2
