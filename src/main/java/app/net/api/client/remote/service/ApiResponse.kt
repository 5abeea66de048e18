/*
 * Fixes ApiResponse's type parameter to Any? for the service calls here.
 */
package app.net.api.client.remote.service

typealias ApiResponse = app.config.online.ApiResponse<Any?>
