/*
 * Answers every gate, channel, level and switch query with false, whatever the argument, so any
 * feature checked through it stays off.
 */
package app.component.feature

class FeatureSwitches : app.sdk.core.config.FeatureGate {
    override fun isGateOpen(gate: Int): Boolean {
        return false
    }

    override fun isChannelEnabled(channel: Int): Boolean {
        return false
    }

    override fun isLevelAllowed(level: Int): Boolean {
        return false
    }

    override fun isSwitchOn(key: Int): Boolean {
        return false
    }
}
