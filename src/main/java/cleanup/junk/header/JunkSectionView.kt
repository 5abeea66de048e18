/*
 * Builds one section of a clean page from two vertical lists and a clean button. createView
 * inflates the container, creates both adapters with click listeners bound to this section, and
 * wires the button to onStartClean. It must run before setItems or any child update, because it
 * sets the lateinit fields those use. Child rows come from setItems and are refreshed one at a
 * time when a size arrives for a category type. Group rows bind from their own list.
 */
package cleanup.junk.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.res.R
import app.cleanup.res.databinding.CleanupTxJunkContainerBinding
import app.core.file.util.FileDeleter
import app.media.model2.ItemModel
import app.mine.model.AccountInfo
import app.mine.model.MineItemData
import app.mine.model.Part
import app.ui.base.BaseRecyclerAdapter

/**
 * Junk section of the WeChat / QQ clean page: the junk groups with their check marks and the clean
 * button (header list), and the media categories (images, videos, documents) below (child list).
 */
class JunkSectionView(
    context: Context,
    val onStartClean: () -> Unit,
    val onExpandedChanged: (Boolean, MineItemData) -> Unit,
    val onChildSelected: (Any) -> Unit
) : BaseSection<List<Part>>(context) {

    /**
     * Set in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupTxJunkContainerBinding

    var type: Int = 0

    /** Texts of the clean type; token / label / note name the junk groups. */
    var headerType: AccountInfo? = null

    /**
     * Reads the same object as headerType.
     */
    val headerHolder: AccountInfo?
        get() = headerType

    val items = ArrayList<MineItemData>()

    lateinit var headerList: GroupAdapter

    lateinit var childList: ChildAdapter

    override fun createView(context: Context): View {
        // Inflated with no parent, so the root's own layout parameters are dropped and the
        // container it is later added to decides its size.
        val root = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        binding = CleanupTxJunkContainerBinding(null, root)
        headerList = GroupAdapter().apply { itemClickListener = SelectionToggleListener(this@JunkSectionView) }
        childList = ChildAdapter().apply { itemClickListener = ItemClickAdapter(this@JunkSectionView) }
        binding.groupList.layoutManager = LinearLayoutManager(context)
        binding.groupList.adapter = headerList
        binding.childList.layoutManager = LinearLayoutManager(context)
        binding.childList.adapter = childList
        // The button only signals; the clean itself belongs to onStartClean.
        binding.cleanButton.setOnClickListener { onStartClean.invoke() }
        return root
    }

    override fun setItems(context: Context, data: List<Part>) {
        // Only the child list takes the parts, and it redraws every row.
        childList.setItems(data)
    }

    /**
     * The part is passed on as Any, so the receiver has to cast it back to Part.
     */
    fun onChildClick(part: Part) {
        onChildSelected.invoke(part)
    }

    /** Shows the size found for a media category. */
    fun updateChildByType(type: Int, item: ItemModel) {
        // Every part of the matching type is updated, not just the first. When no part has the
        // type, nothing changes.
        childList.data.forEachIndexed { index, part ->
            if (part.type == type) {
                // The size is read from the model's timeMillis and shown as formatSize followed
                // directly by formatUnit, with no separator. The model itself is kept in extra.
                part.summary = FileDeleter.formatSize(item.timeMillis) + FileDeleter.formatUnit(item.timeMillis)
                part.extra = item
                // Only this row is rebound, so the new summary shows without redrawing the list.
                childList.notifyItemChanged(index)
            }
        }
    }

    fun onItemSelected(type: Int, option: ItemModel) = updateChildByType(type, option)

    /**
     * Each group row shows a name and a size formatted from timestamp the same way as child sizes.
     * Its check image's selected state follows flag.
     */
    class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var itemClickListener: BaseRecyclerAdapter.OnItemClickListener<MineItemData>? = null
        private var data: List<MineItemData> = emptyList()

        fun setData(list: List<MineItemData>) {
            // Only swaps the list; rows already shown change after the adapter is told to refresh.
            data = list
        }

        override fun getItemCount(): Int = data.size

        // Inflated with parent for its layout parameters but not attached. The holder needs no
        // fields, because each bind finds its views by id.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.cleanup_tx_junk_group_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.group_name).text = item.name
            view.findViewById<TextView>(R.id.group_size).text =
                FileDeleter.formatSize(item.timestamp) + FileDeleter.formatUnit(item.timestamp)
            view.findViewById<ImageView>(R.id.group_check).isSelected = item.flag
            // The position is read at click time, so a moved row reports where it is now. A row
            // being removed reports RecyclerView.NO_POSITION.
            view.setOnClickListener { itemClickListener?.onItemClick(it, holder.adapterPosition, item) }
        }
    }

    class ChildAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var itemClickListener: BaseRecyclerAdapter.OnItemClickListener<Part>? = null
        var data: List<Part> = emptyList()
            private set

        fun setItems(list: List<Part>) {
            data = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.cleanup_tx_junk_child_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val part = data[position]
            val view = holder.itemView
            // The part's index is used as the icon's drawable resource id.
            view.findViewById<ImageView>(R.id.child_icon).setImageResource(part.index)
            view.findViewById<TextView>(R.id.child_title).text = part.title
            view.findViewById<TextView>(R.id.child_summary).text = part.summary
            view.setOnClickListener { itemClickListener?.onItemClick(it, holder.adapterPosition, part) }
        }
    }
}
