package app.feature.stats.task

/** The start-up task runner of the time before the privacy consent; stopped once the user has agreed. */
class TaskRunner {
    @Volatile
    var running = true
        private set

    fun stop() {
        running = false
    }

    companion object {
        @JvmField
        val INSTANCE = TaskRunner()

        fun stop() = INSTANCE.stop()

        /** Whether the time before the privacy consent still lasts. */
        fun getActiveConfig(): Boolean = INSTANCE.running

        fun isActive(): Boolean = INSTANCE.running
    }
}
