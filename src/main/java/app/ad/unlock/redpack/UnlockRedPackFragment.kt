/*
 * Shows two native ad slots, top and bottom, with a close button. newInstance sets the slot ids
 * and two status sinks, and these must be in place before onViewCreated runs because it reads them
 * to start both loads. The top load reports through ResultConsumer to the primary sink, which may
 * finish the activity. The bottom load reports through WhiteBackgroundConsumer to the secondary
 * sink.
 */
package app.ad.unlock.redpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ContainerFactory
import app.ads.tabs.LayoutIds
import app.base.fragment.BaseBindingFragment
import app.media.model2.Sink
import app.permission.ui2.setDebouncedClickAction
import app.ui.databinding3.UnlockRedPackBinding
import app.util.crypt.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ads.nativead.holder.SingleMediaNativeAdHolder

class UnlockRedPackFragment : BaseBindingFragment<UnlockRedPackBinding>() {

    companion object {
        init {
            // Result is unused.
            TextDecoder.decodeString(byteArrayOf(), 125)
        }

        /**
         * The values are assigned to fields, not to an arguments bundle. A fragment the system
         * recreates with its no-arg constructor therefore gets the defaults instead.
         */
        fun newInstance(
            topAdSlot: String,
            bottomAdSlot: String,
            onPrimaryStatus: Sink<AdStatus>,
            onSecondaryStatus: Sink<AdStatus>,
        ): UnlockRedPackFragment = UnlockRedPackFragment().also {
            it.topAdSlot = topAdSlot
            it.bottomAdSlot = bottomAdSlot
            it.onPrimaryStatus = onPrimaryStatus
            it.onSecondaryStatus = onSecondaryStatus
        }

        fun finishActivity(fragment: UnlockRedPackFragment) {
            fragment.activity?.finish()
        }
    }

    @JvmField var topAdSlot: String = ""

    @JvmField var bottomAdSlot: String = ""

    /**
     * Both default sinks discard every status, so a fragment built without newInstance still loads
     * ads but reports nothing.
     */
    @JvmField var onPrimaryStatus: Sink<AdStatus> = IgnoreStatusConsumer

    @JvmField var onSecondaryStatus: Sink<AdStatus> = NoOpStatusConsumer

    private object IgnoreStatusConsumer : Sink<AdStatus> {
        override fun accept(value: AdStatus) {}
    }

    private object NoOpStatusConsumer : Sink<AdStatus> {
        override fun accept(value: AdStatus) {}
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): UnlockRedPackBinding =
        DataBindingUtil.inflate(inflater, LayoutIds.ul__layout_unlock_red_pack_plus, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Both loads are tied to viewLifecycleOwner, not to the fragment itself. Only the top
            // slot is given a SingleMediaNativeAdHolder, and the bottom slot uses whatever holder
            // loadAdInternal defaults to.
            AdLoader.instance.loadAdInternal(
                topAdSlot, ContainerFactory.create(topContainer), viewLifecycleOwner,
                SingleMediaNativeAdHolder(), callback = ResultConsumer(this@UnlockRedPackFragment),
            )

            AdLoader.instance.loadAdInternal(
                bottomAdSlot, ContainerFactory.create(bottomContainer), viewLifecycleOwner,
                callback = WhiteBackgroundConsumer(this@UnlockRedPackFragment),
            )

            closeButton.setDebouncedClickAction {
                activity?.finish()
            }
        }
    }

    override fun onPageVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
