/*
 * Defines a scene guide that, when checked, navigates to a route built from two values and records
 * itself as shown. It also supplies the scene item with id 17 that describes it.
 */
package app.caton.scenes.task

import android.content.Context
import app.permission.ui2.RouteNavigator
import app.mireria.model.SceneItem
import scenes.guide.ScenesGuide

class ApmInsight : ScenesGuide() {

    /**
     * This always returns true. markShown runs only after navigateWithParam returns, so an
     * exception thrown during navigation leaves the guide unmarked.
     */
    override fun checkAndShow(context: Context): Boolean {
        RouteNavigator.navigateWithParam(
            context,
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 27),
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 243)
        )
        markShown()
        return true
    }

    /**
     * The item uses id 17, and the fifth argument is an empty string. Every other text argument
     * comes from one of the two helper calls, each with its own numeric argument.
     */
    override fun createInfo(): SceneItem = SceneItem(
        17,
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 225),
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 156),
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 26),
        "",
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 203),
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 189),
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 112),
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 87)
    )
}
