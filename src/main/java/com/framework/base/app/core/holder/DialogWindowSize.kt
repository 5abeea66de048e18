/*
 * Names the core DialogWindowSize utility for this holder package.
 */
package com.framework.base.app.core.holder

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
