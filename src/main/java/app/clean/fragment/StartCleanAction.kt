/*
 * Starts a clean from the fragment. It logs an event tagged with a source string chosen by
 * cleanType, then refills the fragment's itemList from the items of every selected segment and
 * builds one Action per segment. It then registers and shows a scene under id 101 or 100. Beyond
 * the event, nothing runs when segments is null or empty or when cleanType is neither 2 nor 4.
 */
package app.clean.fragment

import app.mireria.model.Action
import app.caton.scenes.task.QQCacheCleanScene
import app.caton.scenes.task.WechatCacheCleanScenes
import app.ui.model.DetailViewModel
import app.core.stat.helper.EventHelper
import app.core.text.decoder.TextDecoder
import app.proxy.startup.EventTracker
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.StringDecoder

class StartCleanAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        val cleanType = fragment.cleanType
        // Types other than 2 and 4 still get a source and an event, even though no scene follows.
        val source = when (cleanType) {
            2 -> TextDecoder.decode(byteArrayOf(), 114)
            4 -> StringDecoder.decode(byteArrayOf(), 163)
            else -> StringDecoder.decode(byteArrayOf(), 36)
        }
        // report which clean type was started
        val params = EventHelper.paramsOf(byteArrayOf(), 115, source)
        // The source string is passed to paramsOf and also stored again under a separate key.
        params.put(StringDecoder.decode(byteArrayOf(), 218), source)
        EventHelper.track(byteArrayOf(), 99, EventTracker.instance, params)
        with(fragment) {
            // Cleared first so that items from an earlier run do not stay when the selected
            // segments are added again.
            itemList.clear()
            (viewModel as DetailViewModel).defaultPreferences.segments?.let { segs ->
                if (segs.isNotEmpty()) {
                    when (cleanType) {
                        2 -> {
                            val actions = mutableListOf<Action>()
                            (viewModel as DetailViewModel).defaultPreferences.segments
                                ?.forEach {
                                    val items = itemList
                                    // Throws if a selected segment has null items.
                                    val trackItems = it.items!!
                                    items.addAll(trackItems)
                                    actions.add(Action(it.name, ::hideResultDelay))
                                }
                            // ReportResultAction reads itemList only when invoked, so later
                            // changes to the list affect what it removes.
                            val scene = QQCacheCleanScene(ReportResultAction(this))
                            scene.taskList = actions
                            // Registered and shown under the same id 101; the type 4 branch uses
                            // 100 in the same way.
                            ScenesManager.instance.registerScene(101, scene)
                            ScenesManager.instance.showScene(requireActivity(), 101)
                        }
                        4 -> {
                            val actions = mutableListOf<Action>()
                            (viewModel as DetailViewModel).defaultPreferences.segments
                                ?.forEach {
                                    val items = itemList
                                    val trackItems = it.items!!
                                    items.addAll(trackItems)
                                    val name = it.name ?: ""
                                    actions.add(Action(name, ::showResultDelay))
                                }
                            val scene = WechatCacheCleanScenes(FragmentReportLambda(this)).apply {
                                items = actions
                            }
                            ScenesManager.instance.registerScene(100, scene)
                            ScenesManager.instance.showScene(requireActivity(), 100)
                        }
                        else -> { /* no-op */ }
                    }
                }
            }
        }
    }
}
