/*
 * Makes app.util.CoroutineHelper reachable from this util package by name.
 */
package com.lib.async.coroutine.support.util

typealias CoroutineHelper = app.util.CoroutineHelper
