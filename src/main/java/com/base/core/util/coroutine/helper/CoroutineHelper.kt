/*
 * Brings app.util.CoroutineHelper into this helper package by name.
 */
package com.base.core.util.coroutine.helper

typealias CoroutineHelper = app.util.CoroutineHelper
