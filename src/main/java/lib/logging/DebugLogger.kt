package lib.logging

typealias DebugLogger = app.log.DebugLogger
