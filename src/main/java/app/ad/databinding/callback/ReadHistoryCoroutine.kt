/*
 * Reads a key's stored history text from its config file through FileStore.
 */
package app.ad.databinding.callback

import app.files.util.FileStore

/**
 * 按 [key] 取得配置文件，并读取其中保存的历史记录。
 */
fun NewsConfigImpl.readHistory(key: String): String? {
    return FileStore.readText(getConfigFile(key).path)
}
