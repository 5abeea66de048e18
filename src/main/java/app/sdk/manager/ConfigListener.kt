/*
 * Exposes CoreManager's nested ConfigListener as a top-level name in this package.
 */
package app.sdk.manager

typealias ConfigListener = CoreManager.ConfigListener
