/*
 * Holds integer indices that PageLoader clears whenever it refreshes.
 */
package app.ads.tabs

import java.util.LinkedList

class PageQueue {
    val indices = LinkedList<Int>()
}
