/*
 * LabelPair is a Kotlin Pair of two strings, read through first and second.
 */
package app.media.model2

typealias LabelPair = Pair<String, String>
