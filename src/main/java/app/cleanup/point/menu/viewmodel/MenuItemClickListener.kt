package app.cleanup.point.menu.viewmodel

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.mireria.model.TypeTag
import app.ui.base.OnItemClickListener
import com.vellafen.module.cleanup.ui.point.PointFragment

/** "Fix" button of an issue point: opens the app's settings page, where the missing permission is granted. */
class MenuItemClickListener(private val fragment: PointFragment) : OnItemClickListener<TypeTag> {
    override fun onItemClick(view: View, position: Int, data: TypeTag) {
        val context = fragment.context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }
}
