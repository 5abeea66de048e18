/*
 * Alias: SpanHelper here is app.text.helpers.StringHelpers, including its highlightKeywords
 * method.
 */
package app.common.ui.text

typealias SpanHelper = app.text.helpers.StringHelpers
