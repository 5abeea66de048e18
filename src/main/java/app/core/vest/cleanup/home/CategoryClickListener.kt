/*
 * CategoryClickListener is ButtonClickListener under this package's name; no new type exists.
 */
package app.core.vest.cleanup.home

typealias CategoryClickListener = app.home.header.ButtonClickListener
