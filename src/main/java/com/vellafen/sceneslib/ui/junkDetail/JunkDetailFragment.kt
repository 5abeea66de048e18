/*
 * Turns a list of ItemModel entries, fetched from RouterHolder, into a two-level selectable list
 * and routes the chosen tags onward. initData groups every TrackInfo tag by track number into
 * Setting sections, each holding SessionHolder children, and puts them in the view model.
 * observeEvents feeds the view model's item list into the lazily built MultiTypeAdapter and shows
 * the total size on the button. On a click, the tags of enabled children are collected, passed
 * through RouterHolder to ScenesManager if any exist, and finishEvent is set.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.base.BindingFragment
import app.lib.cleanup.LayoutRes
import app.lib.cleanup.databinding.JunkDetailBinding
import app.cleanup.ui.adapter.JunkDetailAdapter
import app.cleanup.ui.adapter.JunkDetailAdapter2
import app.junk.detail.adapter.ChildCheckListener
import app.junk.detail.adapter.GroupCheckListener
import app.junk.detail.adapter.JunkDetailViewModel
import app.junk.detail.adapter.JunkDetailViewModelFactory
import app.mireria.model.SessionHolder
import app.mireria.model.Setting
import app.permission.ui2.setDebouncedClickAction
import app.media.model2.ItemModel
import app.media.model2.TrackInfo
import app.text.cipher.core.impl.StringCipher
import app.tools.util.core.file.format.FileDeleter
import app.tools.util.core.store.memory.RouterHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.cipher.TextCipher

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BindingFragment<JunkDetailBinding, JunkDetailViewModel>() {

  override fun getLayoutId() = LayoutRes.cleanup_fragment_junk_detail

  /**
   * Setting rows use JunkDetailAdapter with ChildCheckListener, and SessionHolder rows use
   * JunkDetailAdapter2 with GroupCheckListener; one instance is created on first use and reused
   * for every list update.
   */
  val adapter by lazy {
    MultiTypeAdapter().apply {
      register(Setting::class.java, JunkDetailAdapter().apply {
        itemClickListener = ChildCheckListener(this@JunkDetailFragment)
      })
      register(SessionHolder::class, JunkDetailAdapter2().apply {
        itemClickListener = GroupCheckListener(this@JunkDetailFragment)
      })
    }
  }

  override fun initViews() {
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.button.setDebouncedClickAction { _ ->
      val viewModel = viewModelOf()
      val context = requireContext()
      val params = mutableListOf<TrackInfo>()
      // Collect the tags of every enabled entry
      viewModel.items
        .flatMap { setting ->
          setting.items?.filter { it.enabled }.orEmpty().map { it.source }
        }
        .flatMap { it.tags.orEmpty() }
        .let {
          params.addAll(it)
        }
      // An empty selection skips routing, but finishEvent below is still set, so the screen is
      // finished either way.
      if (params.isNotEmpty()) {
        RouterHolder.get().put(StringCipher.decode(byteArrayOf(), 248), params)
        ScenesManager.getInstance().show(context, 10)
      }
      viewModel.finishEvent.value = true
    }

  }

  override fun initData() {
    activity?.title = StringCipher.decode(byteArrayOf(), 91)
    // The safe cast gives null when the stored value is missing or not a list; then no sections
    // are built and the items stay cleared.
    val items = RouterHolder.get().get(TextCipher.decode(byteArrayOf(), 76))
    val allItems = items as? MutableList<ItemModel>
    val viewModel = viewModel
    // Clearing first keeps a repeated initData from appending duplicate sections.
    viewModel.items.clear()
    if (allItems != null && allItems.isNotEmpty()) {

      // One section per track number, each holding the items whose subtitle matches the tag titles
      val allTags =
        allItems.flatMap { it.tags.orEmpty() }.groupBy { it.trackNumber }

      // groupBy keeps first-seen order, so tags with track numbers 2, 1, 2 yield a section for 2
      // and then one for 1.
      allTags.forEach { (trackNumber, tags) ->
        val label = when (trackNumber) {
          1 -> StringCipher.decode(byteArrayOf(), 140)
          2 -> StringCipher.decode(byteArrayOf(), 243)
          3 -> TextCipher.decode(byteArrayOf(), 27)
          4 -> TextCipher.decode(byteArrayOf(), 246)
          else -> StringCipher.decode(byteArrayOf(), 230)
        }
        // A section starts disabled, and its size is the sum over all its tags, including tags
        // whose title matches no item.
        val parentSetting =
          Setting(label, viewModel.sumSizes(tags), enabled = false, visible = true)
        val settingChildren = mutableListOf<SessionHolder>()

        val gList = tags.groupBy { it.title }
        for ((cat, value) in gList) {
          // Only the first item whose subtitle equals the tag title is used; a title with no match
          // adds no child.
          allItems.find { cat == it.subtitle }?.let {
            // The !! throws if the matched item has null tags.
            val child = ItemModel(it.type, it.title, it.subtitle, it.icon, it.timeMillis,
              it.tags!!.toMutableList())
            // The copied tags are then replaced by just this title's group, and timeMillis is
            // reused to hold that group's summed size.
            child.tags = value as MutableList<TrackInfo>
            child.timeMillis = viewModel.sumSizes(value)
            // Children start enabled, so all of them count in the button's collection until
            // unchecked.
            settingChildren.add(SessionHolder(true, child, parentSetting))
          }
        }
        parentSetting.items = settingChildren
        viewModel.items.add(parentSetting)
      }
      viewModel.refreshItems()
    }
  }

  override fun createViewModel(): JunkDetailViewModel {
    val factory = JunkDetailViewModelFactory()
    return ViewModelProvider(viewModelStore, factory).get(JunkDetailViewModel::class.java)
  }

  override fun observeEvents() {
    super.observeEvents()
    (viewModel as JunkDetailViewModel).apply {
      itemsLiveData.observe(viewLifecycleOwner) {
        val list: List<Any> = it
        binding.recyclerView.let { rv ->
          if (rv.adapter == null) {
            rv.adapter = adapter
          }
        }
        adapter.items = list
        // Every update rebinds the whole list.
        adapter.notifyDataSetChanged()
      }
      totalSizeLiveData.observe(viewLifecycleOwner) {
        val size: Long = it
        binding.button.text = TextCipher.decode(byteArrayOf(), 230) + FileDeleter.formatSize(size)
      }
    }
  }

  fun initListener() {}

  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun viewModelOf() = viewModel as JunkDetailViewModel

  companion object {
    const val defaultPosition = 0
  }

}
