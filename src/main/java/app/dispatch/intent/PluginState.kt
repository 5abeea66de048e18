/*
 * One lazily made instance reads flags; a key never written returns defaultValue.
 */
package app.dispatch.intent

import com.tencent.mmkv.MMKV

/** Flags of the plugin parts, kept in the default MMKV store. */
class PluginState private constructor() {

    /**
     * Opened when instance is first read, so MMKV must be initialized before that.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    companion object {
        @JvmStatic
        val instance: PluginState by lazy { PluginState() }
    }
}
