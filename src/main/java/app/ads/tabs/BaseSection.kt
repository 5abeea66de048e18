/*
 * Declares an abstract internal section base that also implements PostAction.
 */
package app.ads.tabs

internal abstract class BaseSection : PostAction
