/*
 * AppIcons here is the AppIcons type of app.feature.mireria.
 */
package app.clean.scenes

typealias AppIcons = app.feature.mireria.AppIcons
