/*
 * An adapter base over an unchanging list that may be null. A null list shows no rows, and getItem
 * gives null for a position outside the list.
 */
package app.base.framework.core.common.list

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView adapter over a fixed list of items. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    val list: List<T>?
) : RecyclerView.Adapter<VH>() {

    /**
     * Created once from the adapter's context, for subclasses to inflate rows with.
     */
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = list?.getOrNull(position)

    override fun getItemCount(): Int = list?.size ?: 0
}
