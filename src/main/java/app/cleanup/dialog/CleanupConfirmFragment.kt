/*
 * Shows a dialog that asks the user to confirm deleting a list of media items, with an ad below
 * it. The caller first passes the items and a mode to updateItems, which stores them in fields.
 * createBinding then reads those fields once to inflate the layout and choose which section is
 * visible. It also builds the title, the message and two colored count lines from the first item's
 * title and the item count. Click handling goes to listener objects that are built with this
 * fragment.
 */
package app.cleanup.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ContainerFactory
import app.databinding.CleanupRecycledConfirmBinding
import app.media.model.MediaItem2
import app.media.util.TextFormatter
import app.text.StringCipher
import app.text.StringDecoder
import app.base.dialog.BaseDialogFragment
import app.ui.binding.ViewBindingHost
import app.ui.drawable.BlurBackgroundDrawable

class CleanupConfirmFragment : BaseDialogFragment() {

    companion object {
        init {
            // Decoded once at class load; the results are not used.
            StringCipher.decode(byteArrayOf(), 13)
            StringCipher.decode(byteArrayOf(), 87)
        }
    }

    /**
     * Callbacks supplied by the caller; because listener is lateinit, reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    interface Listener {
        fun delete()

        fun onCancel()
    }

    lateinit var binding: CleanupRecycledConfirmBinding
    /**
     * Filled only through updateItems, which replaces the whole list, so earlier items never carry
     * over.
     */
    val items = mutableListOf<MediaItem2>()
    lateinit var listener: Listener
    /**
     * Checked against two decoded values in createBinding; any other value, including the empty
     * default, leaves both sections at their layout visibility.
     */
    var mode = ""

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = CleanupRecycledConfirmBinding.inflate(inflater, parent, false)
        // Either the content or the footer is shown, depending on the mode.
        if (mode == StringCipher.decode(byteArrayOf(), 96)) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.footerView.visibility = View.GONE
        } else if (mode == StringDecoder.decode(byteArrayOf(), 97)) {
            binding.footerView.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }
        binding.dismissView.setOnClickListener(DismissClickListener(this))
        binding.deleteView.setOnClickListener(DeleteClickListener(this))
        binding.cancelView.setOnClickListener(CancelClickListener(this))

        // items must hold at least one entry whose title is not null, or items[0] or the !! throws
        // while the view is built.
        val size = items.size
        val title = items[0].title!!
        // The text placed after the count depends only on the first item's title prefix; the other
        // items are counted but not read.
        val message = if (title.startsWith(StringCipher.decode(byteArrayOf(), 9))) {
            StringDecoder.decode(byteArrayOf(), 60)
        } else {
            StringCipher.decode(byteArrayOf(), 178)
        }
        val firstTitle = if (title.startsWith(StringDecoder.decode(byteArrayOf(), 192))) {
            StringCipher.decode(byteArrayOf(), 238)
        } else {
            StringDecoder.decode(byteArrayOf(), 26)
        }
        // Both the title and the message are derived from firstTitle, so the two always match the
        // same prefix check.
        binding.titleView.text = firstTitle + StringCipher.decode(byteArrayOf(), 154)
        binding.messageView.text = StringBuilder().let {
            it.append(StringCipher.decode(byteArrayOf(), 218))
            it.append(firstTitle)
            it.toString()
        }

        val formatter = TextFormatter()
        // The size is joined to the message before coloring, so three items give "3" followed by
        // the message, all in one color span.
        val count = formatter.colorize("$size$message", Color.parseColor(StringDecoder.decode(byteArrayOf(), 128)))
        val positive = SpannableStringBuilder()
        positive.append(StringDecoder.decode(byteArrayOf(), 18))
        positive.append(count)
        positive.append(
            formatter.colorize(
                StringDecoder.decode(byteArrayOf(), 143),
                Color.parseColor(StringCipher.decode(byteArrayOf(), 27))
            )
        )
        // Reuses the same count span as positive, without positive's leading text and with its own
        // colored suffix.
        val negative = SpannableStringBuilder()
        negative.append(count)
        negative.append(
            formatter.colorize(
                StringCipher.decode(byteArrayOf(), 207),
                Color.parseColor(StringCipher.decode(byteArrayOf(), 111))
            )
        )
        binding.positiveView.text = positive
        binding.negativeView.text = negative

        // The fragment is passed as lifecycle owner and is wrapped in the callback, and the ad is
        // placed into the binding's ad container.
        AdLoader.getInstance().loadAdInternal(
            placementId = StringDecoder.decode(byteArrayOf(), 235),
            host = ContainerFactory.create(binding.adContainer),
            lifecycleOwner = this,
            viewFactory = ViewBindingHost(),
            callback = VisibilityObserver(this)
        )

        return binding
    }

    override fun getBackground(): Drawable {
        return BlurBackgroundDrawable(context, 0)
    }

    /**
     * Must be called before the view is created, because createBinding reads mode and items only
     * at that time.
     */
    fun updateItems(items: List<MediaItem2>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }


}
