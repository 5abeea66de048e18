package app.sdk.applog

typealias AppLog2 = app.log.DebugLogger
