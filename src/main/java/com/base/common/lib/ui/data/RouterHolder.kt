/*
 * Names the core router's RouterHolder for this package's callers.
 */
package com.base.common.lib.ui.data

typealias RouterHolder = app.core.router.base.common.holder.RouterHolder
