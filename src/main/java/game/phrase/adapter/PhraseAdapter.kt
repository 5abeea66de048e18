/*
 * Binds a nullable list of CacheSettings into rows that each hold an icon and a text view. Each
 * row ends up in one of three states: blank when the title is empty, a selected icon with the tag
 * when the item is active, or a normal icon with the title otherwise. Binding also writes the row
 * position back into each item.
 */
package game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.phrase.module.R
import app.cache.model.CacheSettings
import util.image.ImageLoadHelper

class PhraseAdapter(
    var phrases: List<CacheSettings>?,
) : RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder>() {

    /**
     * A null list yields zero rows, so binding is never asked for a position.
     */
    override fun getItemCount(): Int = phrases?.size ?: 0

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        // Because the list holds non-null items, settings is null only if phrases was null when
        // this row was bound.
        val settings = phrases?.get(position)
        if (settings == null) {
            // No item: show only the icon
            holder.iconView.visibility = View.VISIBLE
            holder.textView.visibility = View.GONE
            return
        }

        // Remember the position the item is bound at
        settings.imageCount = position

        // A null or empty title hides both views, which leaves an empty row that still takes up
        // its slot.
        if (TextUtils.isEmpty(settings.title)) {
            holder.iconView.visibility = View.GONE
            holder.textView.visibility = View.GONE
            return
        }

        holder.iconView.visibility = View.VISIBLE
        // An active item shows its tag instead of its title, and shows no text at all when the tag
        // is empty, for example ("hello", tag "") gives the icon only.
        if (settings.isActive) {
            ImageLoadHelper.loadDrawable(holder.iconView, R.drawable.phrase_icon_text_sel)

            if (!TextUtils.isEmpty(settings.tag)) {
                holder.textView.visibility = View.VISIBLE
                holder.textView.text = settings.tag
            } else {
                holder.textView.visibility = View.GONE
            }
        } else {
            holder.textView.visibility = View.VISIBLE
            holder.textView.text = settings.title
            ImageLoadHelper.loadDrawable(holder.iconView, R.drawable.phrase_icon_text_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }

    class PhraseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: AppCompatImageView = itemView.findViewById(R.id.item_phrase_iv)
        val textView: AppCompatTextView = itemView.findViewById(R.id.item_phrase_tv)
    }
}
