/*
 * Splash fragment that logs an event on creation, starts a five-second timeout that reports result
 * -3 through its button observer, and observes the current ad for the view's lifetime.
 */
package app.lifecycle.callback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.dn.vi.app.scaffold.BtnInterfaceObserver

import concurrency.dispatch.ReceiverHandler

import kotlinx.coroutines.launch

import app.lifecycle2.databinding.ApmInsight

import app.support.runtime.common.internal.helpers.CoroutineHelper

import app.proxy.startup.EventDispatcher

import ads.loader.impl.AdSession2

import app.base.core.lib.log.debug.DebugLog
import app.base.core.lib.ui.fragment.PhraseViewModel
import app.base.core.lib.ui.timeout.TimeoutTimer

import app.strings.codec.text.decode.StringDecoder

import oOOo0o0o.ooOo0OoO.o0oOOoOO

class SplashAdFragment : PhraseViewModel() {

    companion object {
        /**
         * Removes this fragment from its parent manager; parentFragmentManager throws when the
         * fragment is detached, and that exception turns the call into a no-op.
         */
        fun attachLifecycleObserver(fragment: SplashAdFragment) {
            try {
                fragment.parentFragmentManager
            } catch (ignored: Exception) {
                null
            }?.beginTransaction()?.apply {
                remove(fragment)
                // Allowing state loss lets the removal go through even after the host has saved
                // its state.
                commitAllowingStateLoss()
            }
        }

        fun getBtnObserver(fragment: SplashAdFragment): BtnInterfaceObserver =
            fragment.btnObserverLazy.value
    }

    /**
     * Built on first use, so each fragment shares one observer between the timeout path and any
     * other caller.
     */
    val btnObserverLazy: Lazy<BtnInterfaceObserver> =
        lazy { BtnInterfaceObserver(this) }

    var timeoutJob: TimeoutTimer.Handle? = null
    override val binding get() = super.binding as ApmInsight
    fun getBtnObserver() = getBtnObserver(this)
    fun attachLifecycleObserver() = attachLifecycleObserver(this)
    override fun onAdTimeout() {}
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        ApmInsight.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 49))
        // The timer uses lifecycleScope, so the pending timeout is cancelled if the fragment is
        // destroyed first.
        TimeoutTimer(lifecycleScope)
            .apply {
                val onTimeout = Runnable {
                    if (CoroutineHelper.isLoggable(1)) {
                        DebugLog.d(o0oOOoOO.oo0OOoo(byteArrayOf(), 181).toString())
                    }
                    getBtnObserver(this@SplashAdFragment).dispatchResult(-3)
                }
                // The handle is kept in timeoutJob so the running timeout can be referenced after
                // this method returns.
                timeoutJob = TimeoutTimer.Handle().also { job ->
                    scope.launch(ReceiverHandler.mainDispatcher) {
                        // Waits 5000 ms on the main dispatcher, then runs onTimeout, which
                        // dispatches -3 on the UI thread.
                        awaitTimeout(5000L, job, onTimeout)
                    }
                }
            }

        // Using viewLifecycleOwner stops delivery when the view is destroyed, even if the fragment
        // itself survives.
        AdSession2.instance.currentAd.observe(viewLifecycleOwner, ViewStateObserver<Any>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
