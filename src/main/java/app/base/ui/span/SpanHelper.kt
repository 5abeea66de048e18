/*
 * Lets span code here call the shared string helpers under the name SpanHelper.
 */
package app.base.ui.span

typealias SpanHelper = app.text.helpers.StringHelpers
