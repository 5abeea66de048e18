package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.R
import app.mireria.model.UpdateInfo
import app.permission.ui2.setDebouncedClickAction
import app.strings.StringCipher
import app.tools.model.ToolItem
import app.ui.binding.PhraseViewModel
import app.ui.binding.base.BindingAdapter
import app.util.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.guide.ScenesGuide

class CleanupHeaderAdapter : BindingAdapter<UpdateInfo>() {


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder = CleanupViewHolder(inflater.inflate(R.layout.cleanup_item_menu_home_plus, group, false))

    inner class CleanupViewHolder(view: View) : BindingViewHolder<UpdateInfo, PhraseViewModel>(view) {
        init {
            setDebouncedClickAction(view) {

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
            if (scenesGuide == null) {
                if (item is ToolItem) {
                    binding.descView.text = item.description
                    binding.titleView.text = item.title
                } else {
                    binding.descView.text =
                        StringDecoder.decodeString(byteArrayOf(), 102)
                }
            } else {
                binding.descView.text = scenesGuide.info.title


                binding.titleView.text = scenesGuide.info.subtitle

                val extraInfo: String? = scenesGuide.info.extra;
            }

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
