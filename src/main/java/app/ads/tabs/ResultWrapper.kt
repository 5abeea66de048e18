package app.ads.tabs

internal class ResultWrapper<T> : ApiResponse<VersionedResult<T>>()
