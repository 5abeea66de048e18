/*
 * Shows a nullable list of CacheOptions as rows, each with a name and an icon that depends on
 * enabled. Clicks on a row are debounced and passed to an optional listener together with the
 * row's layout position and the item at that position. Binding writes each row's position into the
 * item's priority.
 */
package game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.base.view.click.setDebouncedClickListener
import app.game.phrase.module.R
import app.cache.model.CacheOptions
import util.image.ImageLoadHelper

class PhraseAnswerAdapter(
    var answers: List<CacheOptions>?
) : RecyclerView.Adapter<PhraseAnswerAdapter.AnswerViewHolder>() {

    /**
     * This is read at click time, so it can be set or replaced after the adapter is attached, and
     * a null value means clicks are ignored.
     */
    var listener: OnAnswerClickListener? = null

    override fun getItemCount(): Int = answers?.size ?: 0

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val settings = answers?.get(position)
        // Remember the position the item is bound at
        settings?.priority = position
        holder.textView.text = settings?.name
        // A null item or an enabled value of false both fall through to the normal icon.
        if (settings?.enabled == true) {
            ImageLoadHelper.loadDrawable(holder.iconView, R.drawable.phrase_icon_answer_sel)
        } else {
            ImageLoadHelper.loadDrawable(holder.iconView, R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    /**
     * The holder is inner so that onClick can reach the adapter's listener and its current answers
     * list.
     */
    inner class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val iconView: AppCompatImageView = itemView.findViewById(R.id.item_phrase_answer_iv)
        val textView: AppCompatTextView = itemView.findViewById(R.id.item_phrase_answer_tv)

        init {
            itemView.setDebouncedClickListener(this@AnswerViewHolder)
        }

        override fun onClick(v: View) {
            // The item is looked up in the list as it stands at click time, and the lookup gives
            // null when answers is null.
            listener?.onItemClick(v, layoutPosition, answers?.get(layoutPosition))
        }
    }

    interface OnAnswerClickListener {
        fun onItemClick(itemView: View, index: Int, settings: CacheOptions?)
    }
}
