/*
 * Names the network ClientFactory as this package's scan configuration type.
 */
package app.caton.junk.executor.config

typealias ScanConfigs = app.net.client.ClientFactory
