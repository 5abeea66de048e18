package app.sdk.core.config

interface FeatureGate {
    fun isGateOpen(featureId: Int): Boolean

    fun isChannelEnabled(channelId: Int): Boolean

    fun isLevelAllowed(levelId: Int): Boolean

    fun isSwitchOn(switchId: Int): Boolean
}
