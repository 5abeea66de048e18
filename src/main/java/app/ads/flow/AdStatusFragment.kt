/*
 * Shows a dialog page that loads one native ad, chosen by a string key, into its container and
 * passes each status the loader reports to a caller-supplied sink. newInstance stores the key in
 * the arguments bundle and the sink in a plain field. onViewCreated starts the load, and certain
 * statuses make closeHost dismiss the hosting page.
 */
package app.ads.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model2.Sink
import app.ui.databinding3.AdBinding
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ContainerFactory
import ads.nativead.holder.SingleMediaNativeAdHolder
import app.base.ui.component.ActivityHost
import app.base.ui.component.AppDialogFragment

class AdStatusFragment : AppDialogFragment<AdBinding>() {

    companion object FACTORY {
        private val TAG: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (93 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        private const val ARG_KEY = "key"

        @Suppress("SameParameterValue")
        fun newInstance(key: String, info: Sink<AdStatus>) = AdStatusFragment().apply {
            arguments = Bundle().apply { putString(ARG_KEY, key) }
            this.statusCallback = info
        }

        /**
         * Closes through ActivityHost.closePage when the activity implements it and otherwise
         * finishes the activity; if the fragment has no activity, nothing happens.
         */
        fun closeHost(fragment: AdStatusFragment) {
            var status =false
            val onActivityHost = fragment.activity as? ActivityHost
            onActivityHost?.let {
                status = true
                it.closePage()
            }
            if (!status) {
                fragment.activity?.finish()
            }
        }
    }

    /**
     * Read on each access; missing arguments or a missing entry give an empty key.
     */
    private val key: String get() = arguments?.getString(ARG_KEY).orEmpty()
    var statusCallback: Sink<AdStatus> = AdStatusNoOpConsumer

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdBinding {
        val viewBinding = AdBinding.inflate(inflater, container, false)
        viewBinding.back.setOnClickListener(CloseClickListener(this))
        return viewBinding
    }

    override fun onDismiss() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.instance.loadAdInternal(
            key,
            ContainerFactory.create(binding.container),
            viewLifecycleOwner,
            SingleMediaNativeAdHolder()
        ) {
            statusCallback.accept(it.status)
            // Status ordinals 4, 6 and 7 close the host after the sink has already received the
            // status; every other status is only forwarded.
            when (it.status.ordinal) {
                4, 6, 7 -> {
                    closeHost(this)
                }

                else -> {
                }
            }
        }
    }

}
