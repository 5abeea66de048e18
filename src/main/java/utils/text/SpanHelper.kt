/*
 * Another name for app.common.core.util.text.format.SpanUtil within utils.text.
 */
package utils.text

typealias SpanHelper = app.common.core.util.text.format.SpanUtil
