/*
 * Makes app.util.CoroutineHelper reachable from this package by name.
 */
package com.base.common.util.coroutine.ext

typealias CoroutineHelper = app.util.CoroutineHelper
