/*
 * Keeps one process-wide flag behind a single instance; @Volatile makes each write visible to
 * other threads.
 */
package app.scenes.guide

/**
 * Switch of the scene guides: the home page turns it on once the scenes are registered.
 */
class SceneGuide private constructor() {

    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        @JvmStatic
        val instance = SceneGuide()
    }
}
