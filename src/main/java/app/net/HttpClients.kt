/*
 * Gives HttpClientFactory the HttpClients name in app.net.
 */
package app.net

typealias HttpClients = app.core.common.util.infra.http.HttpClientFactory
