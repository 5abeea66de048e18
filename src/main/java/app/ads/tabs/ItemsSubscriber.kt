/*
 * Emits the cached post list as a one-shot Observable source. It reads a JSON string from the
 * key-value store under a preset key, parses it into PostModel items and formats each item's date.
 * It then emits the list once and completes. A missing or empty entry becomes a
 * NoSuchElementException. Any exception goes to the emitter, or to CoroutineHelper.reportError
 * when the emitter will not take it.
 */
package app.ads.tabs

import app.events.Config
import base.rx.plugins.CoroutineHelper
import codec.strings.StringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import json.util.JsonUtils

object ItemsSubscriber :
    ObservableOnSubscribe<List<PostModel?>>
{
	/**
	 * Called for each Observer that subscribes.
	 *
	 * @param emitter the safe emitter instance, never null
	 */
	override fun subscribe(emitter: ObservableEmitter<List<PostModel?>>) {
		try {
			val value = NetworkModule.encryptedPrefsLazy.value as KeyValueStore
			val cacheKey = NetworkModule.presetText
			
			val jsonData: String? = value.get(cacheKey)
			
			// Null and empty entries are both treated as absent, and no list is emitted for them.
			if (jsonData.isNullOrEmpty()) {
				if (!emitter.isDisposed) {
					val exceptionMessage = cacheKey + StringDecoder.decode(
						byteArrayOf(), 247
					)
					val exception = NoSuchElementException(exceptionMessage)
					// In RxJava, tryOnError returns false when the error cannot be delivered
					// downstream, so the error is reported here instead of being dropped.
					if (!emitter.tryOnError(exception)) {
						CoroutineHelper.reportError(exception)
					}
				}
				return
			}
			
			// 解析JSON数据为PostModel列表
			var resultList: MutableList<PostModel>? = null
			// If parsing yields null, the code below emits an empty list instead.
			resultList = JsonUtils.parseList(jsonData, PostModel::class.java)
			
			// 对每个PostModel进行格式化处理
			resultList?.apply {
				for (model in this) {
					model.formatDate()
				}
			}
			
			// 确保返回非空列表
			val finalList: List<PostModel?> = if (resultList == null) emptyList() else resultList
			
			// onNext and onComplete run back to back, so subscribers get exactly one list. The
			// size log is written only if the emitter was still live.
			if (!emitter.isDisposed) {
				emitter.onNext(finalList)
				emitter.onComplete()
				
				// 记录列表数量的日志
				Config.createHandle().log(
					StringBuilder().apply {
						val bs = byteArrayOf()
						for (i in 19 downTo 1) {
							bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
						}
						bs[0] = (205 xor bs[0].toInt()).toByte()
						append(
							String(bs, Charsets.UTF_8)
						)
						append(
							StringDecoder.decode(
								byteArrayOf(), 255
							)
						)
						append(finalList.size)
						append(']')
					}.toString()
				)
			}
		} catch (throwable: java.lang.Exception) {
			// Parse and store failures end here. Like the missing-entry case, they go to the
			// subscriber first and are reported only if it cannot take them.
			if (!emitter.isDisposed && !emitter.tryOnError(throwable)) {
				CoroutineHelper.reportError(throwable)
			}
		}
	}
}
