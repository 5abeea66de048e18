/*
 * Another name for app.feature.mireria.AppIcons, usable from package app.
 */
package app

typealias AppIcons = app.feature.mireria.AppIcons
