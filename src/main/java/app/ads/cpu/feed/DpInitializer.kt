/*
 * Lends NewsImageItem's init state and init call to the news pages; InitResult reports each
 * outcome to loaded.
 */
package app.ads.cpu.feed

import android.content.Context

/** The news SDK's init as the news pages name it; [NewsImageItem] does the work. */
object DpInitializer {

    /** Whether the news SDK finished its init; pages observe it before showing the feed. */
    @JvmField
    val loaded = NewsImageItem.initResult

    // 初始化尝试次数，达到 3 次后不再初始化
    @JvmField
    val initAttempts = NewsImageItem.initAttempts

    @JvmField
    val initResult = InitResult()

    class InitResult {
        // Success always posts true; a failure posts false only while the attempt count stays
        // under 3. The first failure counts 1 and posts, the second counts 2 and posts, and the
        // third counts 3 and posts nothing.
        fun setResult(ok: Boolean) {
            if (ok) {
                loaded.postValue(true)
            } else if (initAttempts.incrementAndGet() < 3) {
                loaded.postValue(false)
            }
        }
    }

    /** 资讯初始化 */
    @JvmStatic
    fun initDpSdk(context: Context, mhspParam: String?) = NewsImageItem.initDpSdk(context, mhspParam)
}
