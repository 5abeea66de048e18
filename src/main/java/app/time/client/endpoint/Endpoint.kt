/*
 * Endpoint here is app.core.time.client.api.Endpoint under a shorter import path.
 */
package app.time.client.endpoint

typealias Endpoint = app.core.time.client.api.Endpoint
