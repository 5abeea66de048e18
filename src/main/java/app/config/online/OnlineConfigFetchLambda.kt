/*
 * Builds the request parameters for the online configuration fetch, signs them, and then runs the
 * fetch on the IO dispatcher.
 */
package app.config.online

import app.proxy.startup.AppProxy
import app.proxy.startup.ExternalCacheMarker
import app.environment.AppEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * 拉取在线配置：组装公共参数并签名，然后在 IO 调度器上发起请求。
 */
internal suspend fun fetchOnlineConfig() {
    // The service value depends on whether the external cache marker is present.
    val appConstantService = if (ExternalCacheMarker.isMarkerPresent()) {
        StringDecoder.decodeString(byteArrayOf(), 221)
    } else {
        StringDecoder.decodeString(byteArrayOf(), 53)
    }

    val params = buildCommonParams().toMutableList()
    // 参数名通过链式异或原地解码
    val keyBytes = byteArrayOf()
    // Walks from the end so each byte is combined with its predecessor before that predecessor
    // changes.
    for (i in 6 downTo 1) {
        keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
    }
    keyBytes[0] = (0x8C xor keyBytes[0].toInt()).toByte()
    params += String(keyBytes) to appConstantService
    val proxyConfig = AppProxy.config
    params += AltStringDecoder.decode(byteArrayOf(), 211) to proxyConfig.userId
    params += StringDecoder.decodeString(byteArrayOf(), 182) to proxyConfig.country
    params += StringDecoder.decodeString(byteArrayOf(), 144) to if (AppEnvironment.isDebug()) {
        AltStringDecoder.decode(byteArrayOf(), 70)
    } else {
        StringDecoder.decodeString(byteArrayOf(), 152)
    }

    // Signing runs only after every parameter has been appended.
    val signedParams = signRequest(params)
    // The fetch blocks an IO thread, and this function resumes only after it finishes running.
    withContext(Dispatchers.IO) {
        FetchOnlineConfig(Ref.ObjectRef<String>().apply { element = signedParams }).run()
    }
}
