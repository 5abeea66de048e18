/*
 * An ApiResponse whose data is a VersionedResult that wraps T.
 */
package app.ads.tabs

class ResultWrapper<T> : ApiResponse<VersionedResult<T>>()
