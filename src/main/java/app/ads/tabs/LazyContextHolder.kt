/*
 * Gives a BaseModel a FileCache built from the context and an EncryptedPrefs. Kotlin's
 * synchronized lazy creates each one once, on first read.
 */
package app.ads.tabs

import android.content.Context

/**
 * 延迟创建文件缓存与加密Prefs
 */
class LazyContextHolder(
    val context: Context
) : BaseModel() {
    /**
     * FileCache对象使用Lazy对象初始化
     */
    val fileCache by lazy {
        FileCache(context)
    }


    /**
     * 获取加密Prefs
     * EncryptedPrefs对象使用Lazy对象初始化
     */
    val encryptedPrefs by lazy {
        EncryptedPrefs()
    }

}
