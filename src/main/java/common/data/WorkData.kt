package common.data

/** The parameters of a reported event, by name. */
typealias WorkData = Map<String, Any?>
