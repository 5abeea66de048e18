package app.feature.stats.task

import app.dispatch.intent.PluginManager

/** Ends the state before the privacy consent: once the user has agreed, the plugin settings flag turns off. */
class TaskRunner {
    fun stop() {
        PluginManager.getInstance().settings?.onChanged(false)
    }

    companion object {
        @JvmField
        val INSTANCE = TaskRunner()

        fun stop() = INSTANCE.stop()
    }
}
