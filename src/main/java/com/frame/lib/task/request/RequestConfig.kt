package com.frame.lib.task.request

/** A task request: the [value] to save on the back end under [key]. */
class RequestConfig(val key: String, val value: String)
