/*
 * Brings app.util.CoroutineHelper into this internal package by name.
 */
package com.kit.async.support.coroutine.internal

typealias CoroutineHelper = app.util.CoroutineHelper
