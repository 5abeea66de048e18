/*
 * FeatureChecks refers to EventThrottle from app.proxy.startup.
 */
package app.common

typealias FeatureChecks = app.proxy.startup.EventThrottle
