package com.diagnostics.log.core.debug.output

typealias DebugLogger = app.log.DebugLogger
