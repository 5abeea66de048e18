/*
 * Binds UpdateInfo items into one of two row layouts, chosen once by the constructor flag plus.
 * HeaderViewHolder fills the header form and CleanupViewHolder fills the home-menu plus form. Each
 * holder's bindData looks up a scene guide by item.type through ScenesManager. When a guide
 * exists, its info supplies the texts; otherwise a ToolItem supplies its own description and
 * title, and any other item gets a decoded fallback string. Debounced clicks go to the adapter's
 * itemClickListener with the clicked view, its layout position and the item at that position.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BindingAdapter
import app.main.cleanup.core.LayoutIds
import app.ui.databinding2.CleanupItemMenuHeaderBinding as CleanupHeaderViews
import app.home.R
import app.mireria.model.UpdateInfo
import app.permission.ui2.setDebouncedClickAction
import app.strings.StringCipher
import app.tools.model.ToolItem
import app.ui.databinding2.CleanupItemMenuHomePlusBinding as PhraseViewModel
import app.util.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import guard.text.TextDecoder
import scenes.guide.ScenesGuide

/** [plus]: the home-menu item form (cleanup_item_menu_home_plus) in place of the header form. */
class CleanupHeaderAdapter(private val plus: Boolean = false) : BindingAdapter<UpdateInfo>() {
    /**
     * The view type is ignored, so every row made by one adapter instance uses the same layout,
     * fixed by plus.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Both layouts inflate with attachToRoot false, leaving attachment of the row view to
        // RecyclerView.
        if (plus) return CleanupViewHolder(inflater.inflate(R.layout.cleanup_item_menu_home_plus, parent, false))
        return HeaderViewHolder(
            inflater.inflate(LayoutIds.cleanup_item_menu_header, parent, false)
        )
    }

    inner class HeaderViewHolder(itemView: View) : BindingViewHolder<UpdateInfo, CleanupHeaderViews>(itemView) {
        init {
            // layoutPosition is read when the click happens, so the item sent is whatever sits at
            // that position then; a null listener makes the click a no-op.
            itemView.setDebouncedClickAction {
                itemClickListener?.onItemClick(
                    it, layoutPosition, adapter.items[layoutPosition] as UpdateInfo
                )
            }
        }

        /**
         * item.sequence is passed to setImageResource in both branches, so it must be a drawable
         * resource id; the non-ToolItem fallback sets only the title, so icon and subtitle keep
         * whatever an earlier bind of this recycled holder left.
         */
        override fun bindData(item: UpdateInfo) {
            // also returns its receiver, so the run block below executes only when getScenes
            // yields null.
            ScenesManager.getInstance().getScenes(item.type)?.also {
                (binding as CleanupHeaderViews).icon.setImageResource(item.sequence)
                (binding as CleanupHeaderViews).title.setText(it.getInfo().title)
                (binding as CleanupHeaderViews).subtitle.setText(it.getInfo().subtitle)
                val iconUrl = it.getInfo().iconUrl
            } ?: run {
                // 没有场景入口的默认布局
                if (item is ToolItem) {
                    (binding as CleanupHeaderViews).icon.setImageResource(item.sequence)
                    (binding as CleanupHeaderViews).title.setText(item.getDescription())
                    (binding as CleanupHeaderViews).subtitle.setText(item.getTitle())
                } else {
                    (binding as CleanupHeaderViews).title.setText(TextDecoder.decode(byteArrayOf(), 26))
                }
            }
        }

    }

    inner class CleanupViewHolder(view: View) : BindingViewHolder<UpdateInfo, PhraseViewModel>(view) {
        init {
            view.setDebouncedClickAction {

                // Copying the listener to a local makes the null check and the call use the same
                // reference.
                val listener = itemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    val item = adapterItems[position] as UpdateInfo

                    listener.onItemClick(it, position, item)
                }
            }
        }

        override fun bindData(item: UpdateInfo) {
            val scenesGuide: ScenesGuide? = ScenesManager.instance.getScenes(item.type)

            val binding: PhraseViewModel = binding as PhraseViewModel
            // Without a scene guide, a ToolItem fills both views; any other item sets only
            // descView and leaves titleView as before.
            if (scenesGuide == null) {
                if (item is ToolItem) {
                    binding.descView.text = item.getDescription()
                    binding.titleView.text = item.getTitle()
                } else {
                    binding.descView.text =
                        StringDecoder.decodeString(byteArrayOf(), 102)
                }
            } else {
                // The guide's title goes to descView and its subtitle to titleView.
                binding.descView.text = scenesGuide.getInfo().title


                binding.titleView.text = scenesGuide.getInfo().subtitle

                val extraInfo: String? = scenesGuide.getInfo().summary;
            }

            // This runs after either branch above, so types 2 and 22 always get a decoded title,
            // even when a scene guide exists; other types keep the title set above.
            when (item.type) {
                2 -> {
                    binding.titleView.text =
                        StringCipher.decodeString(byteArrayOf(), 75)

                }

                22 -> {
                    binding.titleView.text =
                        StringDecoder.decodeString(byteArrayOf(), 82)

                }

            }
        }
    }
}
