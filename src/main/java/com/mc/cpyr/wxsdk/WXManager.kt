/*
 * Ties social login, image sharing and a stored login flag to a lifecycle owner. Building a
 * manager stores the owner, publishes the stored flag into the shared loginState LiveData, and
 * registers the manager as a lifecycle observer. On destroy it removes itself from the login
 * dispatcher's observers and drops its callback. saveLoginFlag writes to the default MMKV store.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import app.wx.LoginCallback
import core.app.module.login.dispatch.LoginDispatcher
import wx.login.callback.model.WxUserInfo
import core.common.util.async.support.delegate.CoroutineHelper
import core.data.base.framework.component.holder.AppComponentHolder
import app.log.DebugLogger as AppLog2
import core.shared.security.codec.string.StringDecoder
import java.lang.ref.WeakReference
import mirorio.folder.gallery.handlers.NewsImageItem
import support.text.TextDecoder

class WXManager(context: Context, lifecycleOwner: LifecycleOwner): LifecycleObserver{

    var callback: Callback2? = null

    // Reads the lifecycleOwner property, which is assigned in init
    private val lazyComponent = CoroutineHelper.create<AppComponentHolder> {

        AppComponentHolder(this@WXManager.lifecycleOwner)
    }
    /**
     * The BaseComponentProvider object is itself passed as the factory function.
     */
    val lazyBaseComponent = CoroutineHelper.create(BaseComponentProvider)

    private val kv: MMKV = MMKV.defaultMMKV()

    /**
     * Held weakly so that the manager does not keep the context alive.
     */
    private var contextRef = WeakReference(context)

    lateinit var lifecycleOwner: LifecycleOwner

    fun getComponent() = lazyComponent.value


    companion object{
        val logger: AppLog2.Logger
            get() = AppLog2.getLogger(StringDecoder.decode(byteArrayOf(), 42))

        /**
         * Shared by every instance, and each new manager overwrites it with the stored flag.
         */
        val loginState = MutableLiveData<Boolean>()

        @JvmStatic
        fun login2(thiz: WXManager){
            // Static so that the manager is passed in as an explicit argument and handed on to
            // LoginCallback.
            SocialManager.getInstance().login(1, LoginCallback(thiz))
        }
    }

    init {
        this.lifecycleOwner = lifecycleOwner

        // This assignment uses setValue, so a manager must be built on the main thread. The value
        // is false when nothing is stored.
        loginState.value = kv.decodeBool(StringDecoder.decode(
            byteArrayOf(),
            203
        ), false)

        lifecycleOwner.lifecycle.addObserver(this)
    }




    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){

        logger.debug(TextDecoder.decode(byteArrayOf(), 216))
        val dispatcher = LoginDispatcher.instance
        // Locks the dispatcher so that this removal cannot overlap other code that locks the same
        // object.
        synchronized(dispatcher) {
            dispatcher.observers.remove(this)
        }
        // Drops the callback reference when the owner is destroyed.
        callback = null
    }

    /** Shares the image file at [path] through the gallery's share consumer: [target] is the share type. */
    fun shareImage(path: String, target: Int) {
        NewsImageItem<String>(target, this).accept(path)
    }

    fun saveLoginFlag(login: Boolean){
        // Only persists the flag. loginState is not updated here.
        kv.encode(StringDecoder.decode(byteArrayOf(), 183), login)
    }

    /** Schedulers the manager's requests run on. */
    fun schedulerProvider(): SchedulerProvider = SchedulerProvider

    object SchedulerProvider {
        /**
         * Returns RxJava's shared IO scheduler on each call.
         */
        fun io(): io.reactivex.rxjava3.core.Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
    }

    interface Callback2{

        fun onResult(flag: Int, info: WxUserInfo?)
    }

}
