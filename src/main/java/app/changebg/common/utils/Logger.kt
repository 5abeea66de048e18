/*
 * Lets background-change code use the shared events Logger here.
 */
package app.changebg.common.utils

typealias Logger = app.events.Logger
