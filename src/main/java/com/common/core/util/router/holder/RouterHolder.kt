/*
 * Names the core router RouterHolder for this util package.
 */
package com.common.core.util.router.holder

typealias RouterHolder = app.core.router.base.common.holder.RouterHolder
