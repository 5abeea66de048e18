package app.ads.cpu.feed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.common.strings.TextDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger

object DpInitializer {

    /** Whether the news SDK finished its init; pages observe it before showing the feed. */
    @JvmField
    val loaded = MutableLiveData<Boolean>()

    // 初始化尝试次数，达到 3 次后不再初始化
    @JvmField
    val initAttempts = AtomicInteger(0)

    @JvmField
    val initResult = InitResult()

    class InitResult {
        fun setResult(ok: Boolean) {
            if (ok) {
                loaded.postValue(true)
            } else if (initAttempts.incrementAndGet() < 3) {
                loaded.postValue(false)
            }
        }
    }

    /** 资讯初始化; the encoded params are not read here, so the SDK starts from its default config file. */
    @JvmStatic
    fun initDpSdk(context: Context, mhspParam: String?) {
        if (initAttempts.get() >= 3) return
        val sdkConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(InitCallback.INSTANCE)
            .build()
        DPSdk.init(context, TextDecoder.decode(byteArrayOf(), 125), sdkConfig)
    }
}
