/*
 * Gives WelcomeDialog a second name here; both names denote one type.
 */
package app.permission.ui.dialog

typealias FollowUpDialog = app.wallpaper.model.WelcomeDialog
