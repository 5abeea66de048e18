/*
 * Builds the lock screen once its activity exists. It asks TabPageHolder for the page at index 0
 * and, if one comes back, adds it as a child fragment. It wires a close button that logs an event
 * and finishes the activity, and an open button that does the same after handing a URI intent to
 * the feature component's listener. A boolean fragment argument decides whether the content view
 * is shown; when the argument is missing it defaults to hidden. Screen views are reported as one
 * logged event.
 */
package app.lockscreen.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.platform.common.core.components.BaseFragment
import app.base.platform.common.core.components.ComponentRegistry
import app.proxy.startup.EventDispatcher
import app.ads.tabs.ViewIds
import app.client.modules.lockscreen.resources.databinding.LockScreenBinding
import app.core.shared.registry.ListenerProvider
import app.image.request.TabPageHolder
import app.util.text.codec.StringCodec
import support.text.StringDecoder

class LockScreenFragment : BaseFragment() {

    override fun onReset() = Unit

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The view is inflated without attaching it to the container, and onActivityCreated later
        // casts the returned binding to LockScreenBinding.
        return LockScreenBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val pageHolder = TabPageHolder.instance
        // createFragment may return null, and then no child is added and the container stays
        // empty.
        pageHolder.createFragment(0, StringDecoder.decode(byteArrayOf(), 110))?.let {
            childFragmentManager.beginTransaction()
                .add(ViewIds.container, it, StringCodec.decode(byteArrayOf(), 145))
                .commit()
        }
        (binding as LockScreenBinding).closeButton.setOnClickListener {
            EventDispatcher.logEvent(run {
                // each byte is XOR-chained with the previous one, the first with a fixed key
                val bytes = byteArrayOf()
                // The index runs downward so each byte is combined with its predecessor's
                // unchanged value; for bytes a, b, c, c becomes c xor b, then b becomes b xor a,
                // then a is xored with the key.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 79).toByte()
                String(bytes, Charsets.UTF_8)
            })
            requireActivity().finish()
        }
        (binding as LockScreenBinding).contentView.visibility =
            if (arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 33), false) == true) View.VISIBLE else View.GONE
        (binding as LockScreenBinding).openButton.setOnClickListener {
            (ComponentRegistry.baseAppComponent.featureComponent() as? ListenerProvider)?.let {
                // This runs only when the feature component implements ListenerProvider; otherwise
                // a tap neither logs nor finishes.
                EventDispatcher.logEvent(run {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 172).toByte()
                    String(bytes, Charsets.UTF_8)
                })
                // The intent carries only a data URI, with no action or target, so the provider's
                // listener does the routing.
                val intent = Intent().apply {
                    data = Uri.parse(StringCodec.decode(byteArrayOf(), 82))
                }
                it.getListener().handleIntent(requireContext(), intent)
                // The activity finishes only after handleIntent returns, so the listener still
                // gets a live context.
                requireActivity().finish()
            }
        }

    }

    /**
     * Logs one screen-view event each time the base class calls this.
     */
    override fun reportScreenView() {
        EventDispatcher.logEvent(run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 46).toByte()
            String(bytes, Charsets.UTF_8)
        })
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * TAG is computed once, when the companion is first initialised, using the same chained
         * decoding.
         */
        @JvmField
        val TAG: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 38).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Runs after TAG, because initialisers and init blocks run in textual order, and its
         * decoded result is discarded.
         */
        init {
            StringCodec.decode(byteArrayOf(), 154)
        }
    }
}
