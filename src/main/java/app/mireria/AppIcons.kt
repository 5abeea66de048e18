/*
 * AppIcons in app.mireria is app.feature.mireria.AppIcons under the same simple name.
 */
package app.mireria

typealias AppIcons = app.feature.mireria.AppIcons
