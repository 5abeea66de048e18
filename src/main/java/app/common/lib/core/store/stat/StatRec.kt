package app.common.lib.core.store.stat

/** Use count of one ad key, with the time the count last changed ([ts]) and when the record was saved. */
class StatRec(
    val key: String,
    val count: Int = 0,
    val ts: Long = 0L,
    val savedAt: Long = 0L,
)
