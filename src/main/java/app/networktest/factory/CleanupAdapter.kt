package app.networktest.factory

import app.scenes.activity.ScenesActivity

/** The scene page whose ad step a [LoadingResumeConsumer] ends. */
class CleanupAdapter(@JvmField val activity: ScenesActivity)
