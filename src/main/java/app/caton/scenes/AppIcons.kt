/*
 * Makes the feature module's AppIcons reachable from this scenes package.
 */
package app.caton.scenes

typealias AppIcons = app.feature.mireria.AppIcons
