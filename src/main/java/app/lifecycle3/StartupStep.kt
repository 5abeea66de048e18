package app.lifecycle3

/** A start-up step: the [action] a [StartupTask] runs before its background work. */
class StartupStep(val action: Runnable)
