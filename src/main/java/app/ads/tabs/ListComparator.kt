/*
 * Declares an abstract base type that implements PostAction and adds no members.
 */
package app.ads.tabs

internal abstract class ListComparator : PostAction
