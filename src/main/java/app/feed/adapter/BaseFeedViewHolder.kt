/*
 * ViewHolder base holding the item last bound, or null before binding.
 */
package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var boundItem: Any? = null
}
