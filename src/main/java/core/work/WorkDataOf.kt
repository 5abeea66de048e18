package core.work

import common.data.WorkData

/** Event parameters made of the given name-value pairs. */
fun workDataOf(vararg pairs: Pair<String, Any?>): WorkData = mapOf(*pairs)
