/*
 * Gives this package the name DialogManager for the red packet opener.
 */
package app.main.module.base.dialog

typealias DialogManager = app.gift.dialog.RedPacketOpener
