/*
 * Base dialog fragment that loads console items, shows them in a RecyclerView with dividers, and
 * then starts a separate state check for each item. Items added through addItem store their list
 * index and a shared listener. When an item's check finishes, it calls that listener, which
 * refreshes only that item's row. Subclasses provide the RecyclerView and loadItems. The adapter
 * field is set only after loading ends, so the listener must not fire before then.
 */
package app.props.console

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dip
import app.common.base.ui.dialog.BaseDialogFragment
import app.common.base.ui.widget.adapter.BitmapHelper
import app.common.base.ui.widget.adapter.CleanupViewHolder
import app.common.base.ui.widget.drawable.shape.Divider
import app.common.base.ui.widget.util.DialogWindowSize
import app.common.base.ui.widget.util.baseAppComponent
import app.proxy.startup.databinding.PppItemConsoleBinding

abstract class AbsConsoleFragment : BaseDialogFragment() {
    abstract val recyclerView : RecyclerView
    override fun onReset() {}

    lateinit var adapter : BitmapHelper<ConsoleViewHolder, ConsoleItem>

    abstract suspend fun loadItems() : ArrayList<ConsoleItem>

    /**
     * Refreshes the row at the item's stored position. This works only while that position still
     * matches the adapter index, which addItem sets when items are appended in order and never
     * removed or reordered.
     */
    private val itemChangeListener = Consumer<ConsoleItem> {
        if (it != null) {
            adapter.notifyItemChanged(it.position)
        }
    }

    fun addItem(itemList: MutableList<ConsoleItem>, item: ConsoleItem) {
        // The index is the size before adding, so a list holding 2 items gives the new item
        // position 2.
        item.position = itemList.size
        item.changeListener = itemChangeListener
        itemList.add(item)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Uses the lifecycle scope, so the work runs on the main dispatcher and is cancelled with
        // the fragment. loadItems must switch threads itself if it does slow work.
        lifecycleScope.launch {
            val itemList = loadItems()

            val adapter = ConsoleAdapter(requireContext(), itemList)
            this@AbsConsoleFragment.adapter = adapter

            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter

                val itemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
                itemDecoration.setDrawable(Divider(1).apply {
                    this.color = 0xFFE9E9E9.toInt()
                })
                addItemDecoration(itemDecoration)
            }
            onContentLoaded()

            // 为每一项检测状态
            for (item in itemList) {
                // Each check gets its own coroutine, so one slow item does not hold back the
                // others, and the rows update in whatever order the checks finish.
                lifecycleScope.launch {
                    item.checkState()
                }
            }
        }
    }

    open fun onContentLoaded() {}

    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }

    override fun getDialogHeight(): Int {
        // Takes 85% of the screen height; a 2000 px screen gives 1700.
        return (DialogWindowSize.screenHeight() * 0.85f).toInt()
    }

    override fun getDialogWidth(): Int {
        // Leaves a 48 dp margin, or 48 raw pixels when the fragment has no context.
        return DialogWindowSize.screenWidth() - (this.context?.dip(48) ?: 48)
    }

    abstract class ConsoleItem(title: CharSequence) {
        var title: CharSequence = ""
        var text: CharSequence = ""
        var description: String = ""
        open fun onItemClick(context: Context?, position: Int) {}
        abstract suspend fun checkState()

        /**
         * Stays -1 until addItem gives the item its index.
         */
        var position = -1
        var changeListener: Consumer<ConsoleItem>? = null

        /**
         * The title is assigned here because the property is declared with an empty default.
         */
        init {
            this.title = title
        }

        val appContext : Context
        get() = baseAppComponent.appContext()
    }

    abstract class SimpleCi(title: CharSequence) : ConsoleItem(title){
        abstract suspend fun loadText() : CharSequence

        override suspend fun checkState() {
            // loadText runs on the IO dispatcher. The text is stored back on the caller's
            // dispatcher before the listener is told, so the refreshed row shows the new value.
            this.text = withContext(Dispatchers.IO) { loadText() }
            changeListener?.accept(this)
        }
    }

    abstract class SimpleConsoleItem(title: CharSequence) : SimpleCi(title)

    class ConsoleAdapter(
        context: Context,
        itemList: MutableList<ConsoleItem>?
    ) : BitmapHelper<ConsoleViewHolder, ConsoleItem>(context, itemList) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            val inflate = PppItemConsoleBinding.inflate(layoutInflater, parent, false)
            return ConsoleViewHolder(inflate)
        }

        override fun onBindViewHolder(
            holder: ConsoleViewHolder, position: Int
        ) {
            // A null item leaves the holder showing whatever it held before.
            holder.bind(getItem(position) ?: return)
        }
    }

    class ConsoleViewHolder(binding: PppItemConsoleBinding) : CleanupViewHolder<PppItemConsoleBinding>(binding), View.OnClickListener {
        override fun bindItem(item: Any?, position: Int) {
            bind(item as ConsoleItem)
        }

        fun bind(item: ConsoleItem) {
            binding.item = item
            // The holder is its own click listener and reads the bound item only when the click
            // happens.
            binding.root.setOnClickListener(this)

            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // -1 means the holder has no adapter position right now, so the click is ignored.
            if (position == -1) return

            // Passes the holder's current adapter position, not the item's stored position.
            binding.item?.onItemClick(v?.context, position)
        }
    }
}
