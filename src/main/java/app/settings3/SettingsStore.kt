/*
 * Persists one integer setting in the default MMKV instance; readInt and writeInt rebuild the key
 * name in the same way, so a value written by one is read back by the other.
 */
package app.settings3

import com.tencent.mmkv.MMKV

class SettingsStore {

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun readInt(): Int {
        val encKey = byteArrayOf()
        // 逐字节异或还原键名
        for (i in 8 downTo 1) {
            encKey[i] = (encKey[i].toInt() xor encKey[i - 1].toInt()).toByte()
        }
        encKey[0] = (encKey[0].toInt() xor 238).toByte()

        val opName = String(encKey, Charsets.UTF_8)

        // Yields 0 when nothing has been stored under the key yet.
        return mmkv.decodeInt(opName, 0)
    }

    fun writeInt(value: Int) {
        val encKey = byteArrayOf()
        // 逐字节异或还原键名
        for (i in 8 downTo 1) {
            encKey[i] = (encKey[i].toInt() xor encKey[i - 1].toInt()).toByte()
        }
        encKey[0] = (encKey[0].toInt() xor 238).toByte()

        val opName = String(encKey, Charsets.UTF_8)

        mmkv.encode(opName, value)
    }

    companion object {
        /**
         * lazy creates a single shared SettingsStore on first access, synchronized by default.
         */
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
