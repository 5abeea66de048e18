/*
 * Shows one footer row whose text is the app name, a decoded string, the bound Int and the
 * character 天, with the number drawn in a colour decoded on each bind. FooterAdapter inflates the
 * row and hands it to FooterViewHolder, which rebuilds the text in bindData.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BindingAdapter
import app.cleanup.base.util.appContext
import app.cleanup.junk.R
import app.mireria.databinding.FooterHolder
import app.core.crypto.strings.StringDecoder
import app.core.text.color
import strfog.runtime.StringCipher

class FooterAdapter : BindingAdapter<Int>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the view its layout params but leaves
        // attaching to RecyclerView.
        val itemBinding = layoutInflater.inflate(R.layout.scenes_item_home_footer, parent, false)
        return FooterViewHolder(itemBinding)
    }

    inner class FooterViewHolder(itemView: View) : BindingViewHolder<Int, FooterHolder>(itemView) {

        override fun bindData(item: Int) {
            // For item 12, count is "12", so the text ends in "12天" and "12" is what gets
            // coloured.
            item.toString().let { count ->
                val fullStr = "${appContext().getText(R.string.app_name)}${StringDecoder.decode(
                    byteArrayOf(),
                    202
                )}${count}天"

                // Only the day count inside the text is coloured
                (binding as FooterHolder).tvDays.text = fullStr.color(
                    StringCipher.decrypt(byteArrayOf(), 75).toColorInt(),
                    strs = arrayOf(count),
                )
            }
        }

    }

}
