package app.scenes.core.bean

/** The speed-test task config kept in the config store: [data] is the address of the file to download. */
class TaskDataBean(val data: String? = null)
