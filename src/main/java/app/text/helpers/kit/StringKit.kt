/*
 * Alias of app.text.helpers.StringKit for callers in the kit package.
 */
package app.text.helpers.kit

typealias StringKit = app.text.helpers.StringKit
