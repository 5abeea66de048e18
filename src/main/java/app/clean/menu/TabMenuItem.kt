/*
 * TabMenuItem refers to the Setting model of app.mine.model.
 */
package app.clean.menu

typealias TabMenuItem = app.mine.model.Setting
