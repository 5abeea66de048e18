/*
 * Gives the AppHolder type visible here the name QuavilorImageClickListener.
 */
package app.quavilor.guide

typealias QuavilorImageClickListener = AppHolder
