package com.tool.core.base.common.log

typealias DebugLogger = app.log.DebugLogger
