/*
 * Shows one group of actions from an activity-scoped ScenesViewModel as a vertical list. Once the
 * view exists, observeEvents listens to scenesLiveData; each non-null group sets the name, shows
 * or hides the title, attaches the shared adapter if the list has none yet, and replaces its
 * items. Null emissions are ignored and leave the screen unchanged.
 */
package app.scenes.task.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.mireria.R
import app.mireria.databinding.FragmentTaskBinding
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.cleanup.ui.adapter.SceneTaskAdapter
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingFragment
import com.drakeet.multitype.MultiTypeAdapter

class TaskListFragment : BindingFragment<FragmentTaskBinding, ScenesViewModel>() {

    /**
     * Created once per fragment instance, so the same adapter is reattached to each new
     * RecyclerView after view recreation; only Action is registered, so items of any other class
     * have no binder.
     */
    private val listAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Action::class, SceneTaskAdapter())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_task
    }

    override fun initViews() {
        (binding as FragmentTaskBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun createViewModel(): ScenesViewModel {
        // Scoped to the activity rather than the fragment, so fragments of that activity share one
        // instance.
        return ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java)
    }

    override fun observeEvents() {
        super.observeEvents()
        (viewModel as ScenesViewModel).scenesLiveData.observe(viewLifecycleOwner) {
            val group = it as ItemGroup?
            group?.let {
                (binding as FragmentTaskBinding).nameView.text = it.name
                val content = it.title
                // An empty title hides the header text instead of showing a blank row.
                if (content.isEmpty()) {
                    (binding as FragmentTaskBinding).titleText.visibility = View.GONE
                } else {
                    (binding as FragmentTaskBinding).titleText.text = content
                    (binding as FragmentTaskBinding).titleText.visibility = View.VISIBLE
                }
                val actions = it.items
                // The adapter is attached only when the current view has none, so later emissions
                // reuse it.
                if ((binding as FragmentTaskBinding).recyclerView.adapter == null) {
                    (binding as FragmentTaskBinding).recyclerView.adapter = getAdapter()
                }
                // A null item list clears the rows rather than keeping the previous group's
                // actions.
                getAdapter().items = actions ?: emptyList()
                // The item list is swapped as a whole with no diff, so the full list is redrawn.
                getAdapter().notifyDataSetChanged()
            }
        }
    }

    fun getAdapter(): MultiTypeAdapter {
        return listAdapter
    }

    override fun initData() {

    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
