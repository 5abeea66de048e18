package app.ads.config

/** Task section of the online config. */
class TaskResponse
