package app.dispatch.intent

import com.tencent.mmkv.MMKV

class PluginState private constructor() {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    companion object {
        @JvmStatic
        val instance: PluginState by lazy { PluginState() }
    }
}
