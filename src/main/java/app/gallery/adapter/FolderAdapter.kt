/*
 * Binds a list of thumbnail groups to folder rows in a RecyclerView, showing each group's name
 * with its item count, a folder path and the first item's image through Glide. selectedPosition
 * decides which row shows the check icon. Each bind attaches a FolderClickHandler that moves that
 * position and passes the group to the optional listener.
 */
package app.gallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.modules.gallery.R
import app.cache.model2.ThumbnailGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import text.codec.StringDecoder

/**
 * 文件夹列表
 *
 */
class FolderAdapter(var context: Context, var folders: List<ThumbnailGroup>) :
    RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {
    var inflater = LayoutInflater.from(context)
    var listener: FolderClickListener? = null
    /**
     * Row index that shows the check icon; it starts at 0, so the first group is marked until a
     * click changes it.
     */
    var selectedPosition = 0


    /**
     * Receives the group of a clicked row, through the listener field.
     */
    interface FolderClickListener {
        fun onFolderClick(folder: ThumbnailGroup)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        val items = folder.items
        // 显示选择对勾
        holder.selectIcon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        //设置内容
        if (items.isNotEmpty()) {
            holder.nameView.text = "${folder.groupName}${StringDecoder.decodeString(byteArrayOf(), 10)}${items.size})"
            // Row 0 shows fixed StringDecoder text instead of a path; other rows cut the first
            // item's label at the group name and append the name again. Example: label
            // /sdcard/DCIM/Camera/a.jpg with group Camera splits into /sdcard/DCIM/ and /a.jpg,
            // giving /sdcard/DCIM/Camera. A null label gives only the group name, and a label
            // without the name gives the label followed by the name.
            val path = if (position == 0) {
                StringDecoder.decodeString(byteArrayOf(), 66)
            } else {
                val absolutePath = items[0].label
                val groupName = folder.groupName
                val e = absolutePath?.split(groupName)

                val s1 = (e?.get(0) ?: "") + groupName
                s1
            }
            holder.pathView.text = path
            // Loads the first item's label as the image source with disk caching turned off.
            Glide.with(context)
                .load(items[0].label)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.thumbnail)
        } else {
            // A group with no items only has its image cleared here.
            holder.thumbnail.setImageBitmap(null)
        }
        holder.itemView.setOnClickListener(FolderClickHandler(this,holder, folder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    inner class FolderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var thumbnail: ImageView
        var selectIcon: ImageView
        var nameView: TextView
        var pathView: TextView

        init {
            thumbnail = itemView.findViewById(R.id.iv_image)
            selectIcon = itemView.findViewById(R.id.iv_select)
            nameView = itemView.findViewById(R.id.tv_folder_name)
            pathView = itemView.findViewById(R.id.tv_folder_path)
        }
    }

}
