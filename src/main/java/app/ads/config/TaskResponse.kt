package app.ads.config

/** Task section of the online config. */
class TaskResponse {
    /** Address the task reports go to. */
    var message: String? = null
}
