/*
 * Brings the base AppComponentHolder into this common holder package.
 */
package com.base.lib.common.app.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
