/*
 * Declares the saved quiz progress: a page cursor and a scroll position, a setter for each, and
 * clear.
 */
package app.phrase.model

import app.cache.model.PageCursor
import app.cache.model.ScrollPosition

interface PhraseStore {
    val key: PageCursor
    val value: ScrollPosition

    fun savePageCursor(cursor: PageCursor)
    fun saveScrollPosition(position: ScrollPosition)
    fun clear()
}
