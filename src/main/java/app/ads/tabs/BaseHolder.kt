/*
 * Declares an abstract internal holder base that implements PostAction.
 */
package app.ads.tabs

internal abstract class BaseHolder : PostAction
