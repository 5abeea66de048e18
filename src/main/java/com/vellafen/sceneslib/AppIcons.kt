/*
 * Makes app.feature.mireria.AppIcons reachable in this package as AppIcons.
 */
package com.vellafen.sceneslib

typealias AppIcons = app.feature.mireria.AppIcons
