/*
 * Guides the user through a storage permission step as a scene. checkAndShow requests access in
 * the way suited to the Android version, opens a route and marks the scene shown once access is
 * granted, and otherwise opens another route that receives this scene's path. createInfo builds
 * the scene item whose path these calls pass along.
 */
package app.caton.scenes.task

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.storage.permission.PermissionHelper
import app.mireria.model.SceneItem
import scenes.guide.ScenesGuide

open class Splash : ScenesGuide() {

    override fun checkAndShow(context: Context): Boolean {
        // On Android R and later, PermissionHelper does the check and navigation with this scene's
        // path; older versions use the inherited requestPermission.
        if (PermissionHelper.isAndroidROrLater()) {
            PermissionHelper.checkAndNavigate(context, getInfo().path) { hasPermission ->
                if (hasPermission) {
                    ARouter.getInstance()
                        .build(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 60))
                        .navigation()
                    markShown()
                }
            }
        } else {
            requestPermission(context) { hasPermission ->
                if (hasPermission) {
                    ARouter.getInstance()
                        .build(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 126))
                        .navigation()
                    markShown()
                }
            }
        }
        // This check runs after the request is issued and does not use the callback's result; a
        // persisted read grant opens the route and marks the scene shown.
        if (PermissionHelper.hasPersistedReadPermission(context)) {
            ARouter.getInstance()
                .build(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 217))
                .navigation()
            markShown()
        } else {
            // Without a grant, the scene path is passed as a string extra so the opened route can
            // refer back to this scene.
            ARouter.getInstance()
                .build(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 229))
                .withString(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 224),
                    getInfo().path
                )
                .navigation()
        }
        // Returns true on every path, whatever the permission state.
        return true
    }

    override fun createInfo(): SceneItem {
        return SceneItem(
            18,
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 103),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 131),
            if (ScenesManager.getInstance()
                    .isRig() == true
            ) oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 221)
            else oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 155),
            "",
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 54),
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 1),
            "",
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 41)
        )
    }
}
