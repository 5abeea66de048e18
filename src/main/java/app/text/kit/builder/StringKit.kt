/*
 * The builder package reaches the same StringKit object through this alias.
 */
package app.text.kit.builder

typealias StringKit = app.text.helpers.StringKit
