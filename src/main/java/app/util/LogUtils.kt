package app.util

typealias LogUtils = app.download.cache.LogUtils
