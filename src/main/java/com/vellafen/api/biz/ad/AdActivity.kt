/*
 * Shows a full-screen activity that loads one ad into its container view. The ad's parameters and
 * a result listener come from companion soft references, which startActivity fills before it
 * launches the activity. initParams reads those references and finishes at once if the params or
 * their ad id are missing; otherwise it passes the id, the container and two handlers to the ad
 * loader. On destroy, the stored listener receives a result with ERROR status, and then both
 * references are cleared, so every launch needs a new startActivity call.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ad.api.R
import ads.loader.impl.AdInfoHandler
import ads.loader.impl.AdLoader
import ads.loader.impl.AdStateHandler
import app.ad.sdk.core.session.container.ViewGroupContainer
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.ad.api.base.BaseViewModel
import app.autosize.lifecycle.base.SimpleViewModel
import app.autosize.lifecycle.base.binding.BaseBindingActivity
import app.ad.api.databinding.ApiActivityAdBinding
import app.media.model2.Sink
import app.ad.api.logger.DpLogger
import app.common.strings.helpers.ObjectStringFormatter
import app.common.text.codec.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder
import java.lang.ref.SoftReference

class AdActivity : BaseBindingActivity<ApiActivityAdBinding, BaseViewModel>() {
    /**
     * Set on the first onResume; any later resume, such as coming back from another screen,
     * finishes the activity.
     */
    private var resumed = false;

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(SimpleViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }

    override fun initData() {
        // Hides the status and navigation bars and lays content out behind them; the sticky
        // immersive flag hides the bars again after a swipe shows them.
        window.decorView.systemUiVisibility = (
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // The display cutout mode exists only from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        actionBar?.hide();
        supportActionBar?.hide()
        // Only an explicit enabled of false hides the placeholder; if the params are null, it
        // stays visible.
        if (paramsRef?.get()?.enabled == false) {
            (binding as ApiActivityAdBinding).placeholder.visibility = View.GONE
        }
    }

    override fun initParams(bundle: Bundle?) {
        val params = paramsRef?.get()
        val adId = params?.adId
        // A null id, an empty id, or params that the garbage collector already cleared from the
        // soft reference all end here with a log entry and finish.
        if (params == null || adId.isNullOrEmpty()) {
            val tag = TextDecoder.decode(byteArrayOf(), 188)
            val message = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 79)).append(params)
                .append(StringDecoder.decode(byteArrayOf(), 109)).append(adId)
            DpLogger.info(tag, ObjectStringFormatter.appendDecodedAndBuild(byteArrayOf(), 209, message))
            finish()
            return
        }

        // The container wraps the binding's ad view; the info handler receives the params, and the
        // state handler receives this activity together with the params.
        AdLoader.instance.loadAdWithFallback(
            adId, ViewGroupContainer((binding as ApiActivityAdBinding).adContainer), this,
            AdInfoHandler(params) as Sink<AdRequest>, AdStateHandler(this, params) as Sink<AdResult<AdRequest>>
        )
    }

    override fun bindEvents() {}

    override fun onDestroy() {
        super.onDestroy()
        val params = paramsRef?.get()
        val listener = listenerRef?.get()
        if (params != null && listener != null) {
            // isError only chooses the message; the status sent is ERROR in both branches.
            val msg = if (params.isError) StringDecoder.decode(byteArrayOf(), 138)
            else StringDecoder.decode(byteArrayOf(), 144)
            listener.accept(AdResult(AdRequest(params.adId), AdStatus.ERROR, msg))
        }
        paramsRef = null
        listenerRef = null
    }

    /**
     * Reads whatever params the latest startActivity call stored, so a relaunch of a running
     * instance loads that call's ad.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initParams(null)
    }

    override fun onResume() {
        super.onResume()
        if (resumed) {
            finish()
            return
        }
        resumed = true
    }

    companion object {
        /**
         * A JVM field, so Java code can read and write it directly; a null listener passed to
         * startActivity leaves the previous one in place.
         */
        @JvmField var listenerRef: SoftReference<Sink<AdResult<AdRequest>>>? = null
        private var paramsRef: SoftReference<Params>? = null

        init {
            StringDecoder.decode(byteArrayOf(), 215)
        }

        fun startActivity(activityReference: Context, params: Params, listener: Sink<AdResult<AdRequest>>?) {
            // Each call replaces the stored params; onDestroy clears them.
            paramsRef = SoftReference(params)
            if (listener != null) {
                listenerRef = SoftReference(listener);
            }
            val intent = Intent(activityReference, AdActivity::class.java)
            // A context that is not an Activity has no task to start in, so Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (activityReference !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activityReference.startActivity(intent)
        }

    }

    class Params(val adId: String) {
        var label: String? = null
        var title: String? = null

        var isError: Boolean = false;

        var enabled: Boolean = true

        /**
         * Equality and the hash code depend on adId alone, so two Params with the same id but
         * different label, title or flags are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (adId != other.adId) return false

            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            return ObjectStringFormatter.appendAndBuild(
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 1)), adId, ')'
            )
        }
    }

}
