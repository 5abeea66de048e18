/*
 * Shows ScenesGuide entries as a vertical RecyclerView list. The base constructor calls
 * createView, which inflates and binds the layout and attaches a MultiTypeAdapter. setItems later
 * replaces that adapter's whole list.
 */
package cleanup.junk.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleaner.R
import app.cleaner.databinding.cleanup.RecommondBinder
import scenes.guide.ScenesGuide
import app.cleanup.ui.adapter.LandingGuideAdapter
import com.drakeet.multitype.MultiTypeAdapter

class RecommendSection(context: Context) : BaseSection<List<ScenesGuide>>(context) {

    private lateinit var adapter: MultiTypeAdapter
    private lateinit var binding: RecommondBinder

    /**
     * Assumes createView has already set adapter. The full refresh redraws every row.
     */
    override fun setItems(context: Context, data: List<ScenesGuide>) {
        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    override fun createView(context: Context): View {
        // This runs from the base init, before this class's own initializers. With no parent
        // given, the layout params are set below.
        rootView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        binding = DataBindingUtil.bind(rootView)!!
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        rootView.layoutParams = RelativeLayout.LayoutParams(-1, -2)
        val rv = binding.rv
        adapter = MultiTypeAdapter()
        adapter.register(ScenesGuide::class, LandingGuideAdapter().apply {
            itemClickListener = ItemClickListener(this@RecommendSection)
        })
        rv.run {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = this@RecommendSection.adapter
        }
        return rootView
    }
}
