/*
 * Base of the feed item binders for the MultiType adapter. The library's create and bind calls
 * land in the open createViewHolder and bindViewHolder, which subclasses override.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * 信息流列表的条目视图绑定基类
 */
abstract class BaseFeedAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    /**
     * A binder that does not override this throws, naming its class, as soon as a row of its type
     * is created.
     */
    open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        throw IllegalStateException(javaClass.name)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        bindViewHolder(holder, item)
    }

    open fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {}

    /** 条目在列表中的位置，未绑定时为 -1 */
    fun findPosition(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition
}
