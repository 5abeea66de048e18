/*
 * Absent JSON keys keep these defaults, since Gson can use the no-argument constructor.
 */
package quavilor.hotspot.api

/** One hot search word. */
class HotWord(val keyword: String = "")

/** Answer of the hot-words request. */
class HotspotResponse(val result: Result? = null) {
    class Result(val topwords: List<HotWord>? = null)
}
