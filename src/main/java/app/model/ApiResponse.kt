/*
 * Lets app.model code use app.config.online.ApiResponse, keeping its type parameter.
 */
package app.model

typealias ApiResponse<T> = app.config.online.ApiResponse<T>
