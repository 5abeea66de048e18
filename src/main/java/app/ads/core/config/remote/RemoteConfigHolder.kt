/*
 * Shared holder whose currentConfig returns the held remote config or null; a config's policy may
 * also be null.
 */
package app.ads.core.config.remote

/** Holds the remote ad configuration currently in force. */
class RemoteConfigHolder {

    class AdPolicy(val checkIntervalSeconds: Long)

    class RemoteConfig(val adPolicy: AdPolicy?)

    /**
     * Volatile, so readers on any thread see the newest reference.
     */
    @Volatile
    private var config: RemoteConfig? = null

    fun currentConfig(): RemoteConfig? = config

    companion object {
        val shared = RemoteConfigHolder()
    }
}
