/*
 * Fixes ApiResponse's type argument to Any? for callers naming untyped responses.
 */
package app.core.net

typealias NetResponse = app.config.online.ApiResponse<Any?>
