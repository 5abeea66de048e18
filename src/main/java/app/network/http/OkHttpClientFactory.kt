/*
 * Gives HttpClientFactory the OkHttpClientFactory name in this package.
 */
package app.network.http

typealias OkHttpClientFactory = app.core.common.util.infra.http.HttpClientFactory
