/*
 * Lets callers here refer to JunkSizeListener as CleanCallback.
 */
package app.clean.junk.fragment

typealias CleanCallback = app.clean.fragment.JunkSizeListener
