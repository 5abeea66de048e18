/*
 * Another name in this package for the app.log.DebugLogger type.
 */
package com.log.core.api.impl.logging

typealias AppLog2 = app.log.DebugLogger
