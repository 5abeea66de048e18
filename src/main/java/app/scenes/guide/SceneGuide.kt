package app.scenes.guide

/**
 * Switch of the scenes guide; the home page turns it on once the scenes are registered.
 */
class SceneGuide {

    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    companion object {
        @JvmField
        val instance = SceneGuide()
    }
}
