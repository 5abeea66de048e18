/*
 * Gives a PlayState value identity semantics: two holders are equal, and hash alike, exactly when
 * their wrapped states are equal.
 */
package app.player.state

import com.mc.cpyr.module_player.PlayState
import app.text.helpers.StringHelpers
import app.text.decode.bytes.strings.StringDecoder

/** Wrapper around a [PlayState] value. */
class PlayStateHolder(
    @JvmField val state: PlayState
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and other types are never equal; states are compared with PlayState's own equals.
        return other is PlayStateHolder && state == other.state
    }

    override fun hashCode(): Int {
        // Uses only the state, consistent with equals.
        return state.hashCode()
    }

    override fun toString(): String = StringHelpers.toStringChecked(
        byteArrayOf(), 17,
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 8))
            .append(state)
    )
}
