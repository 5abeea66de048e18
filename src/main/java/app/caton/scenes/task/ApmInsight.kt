package app.caton.scenes.task

import android.content.Context
import app.permission.ui2.RouteNavigator
import app.mireria.model.SceneItem

class ApmInsight : LotteryStateHolder() {

    override fun checkAndShow(context: Context): Boolean {
        RouteNavigator.navigateWithParam(
            context,
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 27),
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 243)
        )
        markShown()
        return true
    }

    override fun createInfo(): SceneItem = SceneItem(
        guide = 17,
        title = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 225),
        tag = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 156),
        image = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 26),
        author = "",
        name = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 203),
        icon = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 189),
        desc = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 112),
        route = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 87)
    )
}
