package app.ads.config

/** One task report: the content id and the task it belongs to. */
class TaskRequest(val dpId: String, val taskId: String)
