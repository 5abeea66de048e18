/*
 * AppProxyStage is the startup event throttle under another name, with no code of its own.
 */
package app.base.core.common

typealias AppProxyStage = app.proxy.startup.EventThrottle
