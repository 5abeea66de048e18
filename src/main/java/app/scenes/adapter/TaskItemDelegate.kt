/*
 * Binds MenuAction items into a MultiType list row that shows the action's name plus either a
 * state icon or a progress bar. onCreateViewHolder inflates nf_item_scenes_task into a
 * TaskViewHolder, and onBindViewHolder casts the item and picks which of the two indicators is
 * visible from its numeric state.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ads.tabs.LayoutIds
import app.ads.tabs.ViewIds
import app.dao.impl.MenuAction
import com.drakeet.multitype.ItemViewBinder

class TaskItemDelegate : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(ViewIds.task_name_tv)
        val stateIcon: ImageView = view.findViewById(ViewIds.task_state_iv)
        val progressBar: ProgressBar = view.findViewById(ViewIds.task_state_pb)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as TaskViewHolder
        val action = item as MenuAction
        holder.titleText.text = action.name

        // Only state 3 shows the icon; state 2 and every other value, for example 0 or 5, show the
        // progress bar. Both visibilities are set on every bind because a recycled row keeps the
        // previous item's settings.
        when (action.state) {
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }

            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE
            }

            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.nf_item_scenes_task, group, false)
        return TaskViewHolder(itemView)
    }

}
