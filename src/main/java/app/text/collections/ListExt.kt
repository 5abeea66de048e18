/*
 * Reads a list from its end; the aliased import keeps the call off this same-named extension.
 */
package app.text.collections

import app.text.helpers.getFromEnd as getFromEndOf

@Suppress("UNCHECKED_CAST")
fun <T> List<T>.getFromEnd(offset: Int): T = getFromEndOf(this, offset) as T
