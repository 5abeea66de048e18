/*
 * Runs a runtime permission request in up to two stages, reporting through two callbacks, and
 * shows a pair of result dialogs for a separate flow. The public requestPermissions either returns
 * early or sends the remaining permissions to the private overload. That overload records the
 * outcome in ConfigStore, dispatches an event and reports to finalCallback. The one marked
 * permission is asked for first, and firstCallback says whether that stage ran.
 */
package app.permission.ui2

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.base.util.text.codec.StringDecoder
import app.config.ConfigStore
import app.proxy.startup.EventDispatcher
import app.proxy.startup.AppProxy
import app.media.model2.Sink as Callback2
import app.log.DebugLogger
import app.permission.ui.dialog.FollowUpDialog
import app.wallpaper.model.WelcomeConfirmDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * PermissionRequester 权限请求器
 */
object PermissionRequester {

    @JvmField
    var lastRequestCode = 0

    init {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 73)
    }

    /**
     * Builds a logger each time it is called, tagged with a decoded string.
     */
    fun createPermissionLauncher(): DebugLogger.Logger {
        return DebugLogger.create(StringDecoder.decode(byteArrayOf(), 205))
    }

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        firstCallback: Callback2<Boolean>,
        finalCallback: Callback2<Boolean>,
    ) {
        createPermissionLauncher().debug(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 47))
        // An empty array needs no prompt, so the outcome is reported as success and firstCallback
        // is never called.
        if (permissions.isEmpty()) {
            finalCallback.accept(true)
            return
        }
        // In debug mode with the stored flag set, every prompt is skipped and success is reported.
        if (AppProxy.isDebugMode()
            && ConfigStore.getBoolean(StringDecoder.decode(byteArrayOf(), 103), false)
        ) {
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 67))
            finalCallback.accept(true)
            return
        }
        // 权限对话框
        val dispatcher = RxPermissions(activity)
        // One decoded permission is removed from the main batch, and shouldShowWelcome records
        // whether it was present so it can be asked for on its own.
        val filteredPermissions = permissions.filter {
            it != StringDecoder.decode(byteArrayOf(), 202)
        }.toTypedArray()
        val shouldShowWelcome = permissions.any {
            it == StringDecoder.decode(byteArrayOf(), 202)
        }
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 240))
        // The second stage starts from both the completion and the error hook, so failing the
        // first request still moves on. The empty onError only stops an unhandled error.
        if (shouldShowWelcome) {
            // 先单独请求一次，完成或失败后再请求其余权限
            dispatcher.request(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 74))
                .doOnComplete {
                    firstCallback.accept(true)
                    requestPermissions(dispatcher, filteredPermissions, finalCallback)
                }
                .doOnError {
                    firstCallback.accept(true)
                    requestPermissions(dispatcher, filteredPermissions, finalCallback)
                }
                .subscribeBy(onError = {})
        } else {
            // Without the special permission, firstCallback gets false and the batch is requested
            // right away.
            firstCallback.accept(false)
            requestPermissions(dispatcher, filteredPermissions, finalCallback)
        }
    }

    private fun requestPermissions(
        Dispatchers: RxPermissions,
        permissions: Array<String>,
        finalCallback: Callback2<Boolean>,
    ) {
        // If only the special permission was present, the filtered array is empty, so success is
        // stored and reported without prompting.
        if (permissions.isEmpty()) {
            EventDispatcher.dispatch(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 66))
            ConfigStore.putBoolean(StringDecoder.decode(byteArrayOf(), 169), true)
            finalCallback.accept(true)
            return
        }
        // 请求权限
        Dispatchers.request(*permissions.copyOf()).subscribeBy(
            onError = {
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 43))
                ConfigStore.putBoolean(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 138), false)
                finalCallback.accept(false)
            },
            onNext = {
                EventDispatcher.dispatch(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 216))
                ConfigStore.putBoolean(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 173), true)
                finalCallback.accept(it)
            },
        )
    }

    fun showPermissionFragment(activity: FragmentActivity, callback: Callback2<Boolean>) {
        val resultObservable = WelcomeConfirmDialog().apply { arguments = Bundle() }.showForResult(
            activity.supportFragmentManager,
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 247),
        ).observeOn(AndroidSchedulers.mainThread())
        resultObservable.subscribeBy(
            onNext = { result ->
                // 返回值不是 -1 时继续显示后续对话框
                if (result == null || result != -1) {
                    val followUpObservable = FollowUpDialog().apply { arguments = Bundle() }.showForResult(
                        activity.supportFragmentManager,
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 170),
                    ).observeOn(AndroidSchedulers.mainThread())
                    // The follow-up result goes to a handler that holds both the callback and the
                    // activity.
                    followUpObservable.subscribeBy(onNext = FollowUpDialogResultHandler(callback, activity))
                } else {
                    callback.accept(true)
                }
            },
        )
    }
}
