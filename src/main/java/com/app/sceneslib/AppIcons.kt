/*
 * Lets this package refer to app.feature.mireria.AppIcons as AppIcons.
 */
package com.app.sceneslib

typealias AppIcons = app.feature.mireria.AppIcons
