/*
 * Names the core DialogWindowSize utility WindowSize in this package.
 */
package com.base.common.ui.util.display

typealias WindowSize = app.base.framework.core.common.util.DialogWindowSize
