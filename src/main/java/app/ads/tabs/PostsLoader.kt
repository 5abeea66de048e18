/*
 * Feeds a Single. subscribe blocks its thread on the home request's first response, maps it with
 * ItemListMapper and emits the list. An error thrown here reaches the Single's subscriber as an
 * error.
 */
package app.ads.tabs

import app.proxy.startup.AppProxy
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * 预加载首页列表
 */
object PostsLoader : SingleOnSubscribe<List<PostModel>> {
    override fun subscribe(emitter: SingleEmitter<List<PostModel>>) {
        val response = NetworkModule.apiService.fetchHome(
            AppProxy.lsn,
            AppProxy.appVersion,
            NetworkModule.deviceId,
            NetworkModule.sessionToken,
            AppProxy.appId
        ).blockingFirst()
        emitter.onSuccess(ItemListMapper.apply(response))
    }
}
