/*
 * Handles clicks on a scene guide list: it logs analytics about the current scene, then lets the
 * clicked guide show itself. Scene data comes from the owner fragment's ScenesViewModel, and
 * parameters go out through EventDispatcher before checkAndShow runs.
 */
package app.landing.content

import android.view.View
import app.networktest.factory.ScenesViewModel
import app.proxy.startup.EventDispatcher
import app.ui.base.BaseRecyclerAdapter
import app.ui.binding.base.BindingFragment
import app.mireria.model.CleanupItem
import scenes.guide.ScenesGuide

class ReportItemClickListener(private val owner: BindingFragment<*, *>) :
    BaseRecyclerAdapter.OnItemClickListener<ScenesGuide> {
    override fun onItemClick(view: View, position: Int, data: ScenesGuide) {
        val sceneKey = owner.viewModel<ScenesViewModel>().getCurrentSceneConfig().key
        val sourcePar = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oO0OoOo0(byteArrayOf(), 91, sceneKey)
        sourcePar.put(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 185), sceneKey)
        oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOoo00OO(byteArrayOf(), 199, EventDispatcher, sourcePar)

        var sb = ""
        val sceneContent: ScenesGuide = owner.viewModel<ScenesViewModel>().currentScene

        val cleanupItem: CleanupItem = sceneContent.getInfo()

        val eventPar: MutableMap<String, String> = HashMap()

        // Joins every cached scene name with a trailing plus, for example names A and B give
        // "A+B+".
        for (value in sceneContent.cachedIds) {
            sb = sb + sceneContent.getSceneName(value) + "+"
        }
        // Code 201 sends the joined names and 202 a fixed value; any other code adds neither.
        when (sceneContent.landingCode) {
            201 -> eventPar.put(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 41), sb)
            202 -> eventPar.put(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 121),
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 120)
            )
        }
        eventPar.put(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 224), cleanupItem.path)
        // The position indexes cachedIds, so it must lie within that list's range.
        eventPar.put(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 35),
            sceneContent.getSceneName(sceneContent.cachedIds[position])
        )

        EventDispatcher.trackEvent(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 13), eventPar)


        // Runs after tracking, with the owner fragment's context.
        data.checkAndShow(owner.requireContext())
    }


}
