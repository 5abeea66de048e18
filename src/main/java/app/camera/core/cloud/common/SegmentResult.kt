/*
 * Re-exports the API response wrapper under this package's name.
 */
package app.camera.core.cloud.common

typealias SegmentResult<T> = app.main.modules.api.response.SegmentResult<T>
