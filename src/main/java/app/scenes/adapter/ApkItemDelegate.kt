/*
 * Binds PageInfo items into a MultiType RecyclerView list. onCreateViewHolder inflates the
 * nf_item_scenes_pre_apk row into an ApkViewHolder, and onBindViewHolder copies the item's
 * thumbnail and summary into that holder's icon and text.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ads.tabs.LayoutIds
import app.ads.tabs.ViewIds
import app.dao.impl.PageInfo
import com.drakeet.multitype.ItemViewBinder

class ApkItemDelegate : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    /**
     * Looks up both child views once per inflated row, so later binds reuse them without searching
     * again.
     */
    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(ViewIds.apk_icon_iv)
        val sizeText: TextView = view.findViewById(ViewIds.apk_size_tv)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this binder receives another holder type or a
        // non-PageInfo item.
        holder as ApkViewHolder
        val item = item as PageInfo

        holder.iconView.setImageDrawable(item.thumbnail)
        holder.sizeText.text = item.summary
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.nf_item_scenes_pre_apk, group, false)
        return ApkViewHolder(itemView)
    }

}
