/*
 * Lets code in app.util refer to StringHelpers by the name SpanUtils.
 */
package app.util

typealias SpanUtils = app.text.helpers.StringHelpers
