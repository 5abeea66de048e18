/*
 * Converts between levels 0 to 2 and scale factors 1, 1.15 and 1.3. The current factor is read
 * from the player view model's shared text scale state.
 */
package base.display.font.scale

import app.player.viewmodel.PlayerViewModel

/** The app's text scale: three levels (small, medium, large), kept in the shared scale state that text views follow. */
class TextScaleManager private constructor() {

    val scaleState: PlayerViewModel.TextScaleState = PlayerViewModel.getInstance().speed

    /** The level of the scale now in effect. */
    val currentTextScale: Int
        get() = scaleToLevel(scaleState.value ?: SCALES[0])

    /**
     * Out-of-range levels are clamped: -1 gives 1f and 7 gives 1.3f.
     */
    fun levelToScale(level: Int): Float = SCALES[level.coerceIn(0, SCALES.size - 1)]

    private fun scaleToLevel(scale: Float): Int {
        // Takes the first factor at or above the current one, so 1.2 gives level 2. Anything above
        // 1.3 falls to the top level.
        val index = SCALES.indexOfFirst { it >= scale }
        return if (index < 0) SCALES.size - 1 else index
    }

    companion object {
        private val SCALES = floatArrayOf(1f, 1.15f, 1.3f)

        private val shared by lazy { TextScaleManager() }

        @JvmStatic
        fun getInstance(): TextScaleManager = shared
    }
}
