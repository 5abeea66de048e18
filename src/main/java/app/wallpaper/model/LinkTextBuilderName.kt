/*
 * Gives WelcomeViewModel a second name, LinkTextBuilder, usable only inside this module.
 */
package app.wallpaper.model

internal typealias LinkTextBuilder = WelcomeViewModel
