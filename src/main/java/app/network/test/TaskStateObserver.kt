package app.network.test

/**
 * Fixes LoadingVisibilityObserver's type to Any? under the TaskStateObserver name.
 */
typealias TaskStateObserver = LoadingVisibilityObserver<Any?>
