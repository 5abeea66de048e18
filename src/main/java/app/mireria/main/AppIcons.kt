/*
 * Makes app.feature.mireria.AppIcons usable in this package under the same name.
 */
package app.mireria.main

typealias AppIcons = app.feature.mireria.AppIcons
