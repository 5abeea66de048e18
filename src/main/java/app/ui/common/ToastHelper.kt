/*
 * Shows a Toasty-styled info toast built by hand from the Toasty library's layout, drawables,
 * colours and global settings. It uses the application context from ComponentRegistry, so it needs
 * no Activity.
 */
package app.ui.common

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.common.core.di.registry.ComponentRegistry
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

object ToastHelper {

	fun show(
		message: String,
		anchor: View? = null,
		withIcon: Boolean = true,
		position: Int = Gravity.BOTTOM,
	) {

		val component = ComponentRegistry.baseAppComponent
		val appContext = component.getContext()

		val typeface = Toasty.LOADED_TOAST_TYPEFACE
		val icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_info_outline_white_24dp)
		val color1 = ContextCompat.getColor(appContext, R.color.infoColor)
		val color2 = ContextCompat.getColor(appContext, R.color.defaultTextColor)
		// The text is left empty because the inflated custom view set below replaces the toast's
		// own content.
		val toast = Toast.makeText(appContext, "", Toast.LENGTH_SHORT)

		val inflater = appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// The view is inflated with no parent, so it is sized by the toast window that shows it.
		val view: View = inflater.inflate(R.layout.toast_layout, null)

		val toastIcon = view.findViewById<ImageView>(R.id.toast_icon)
		val toastText = view.findViewById<View>(R.id.toast_text) as TextView

		// The frame is tinted with the info colour. The cast requires the drawable to be a
		// nine-patch.
		val toastFrame: NinePatchDrawable = AppCompatResources.getDrawable(appContext, R.drawable.toast_frame) as NinePatchDrawable
		toastFrame.setColorFilter(color1, PorterDuff.Mode.SRC_IN)

		view.background = toastFrame

		// If the icon drawable cannot be loaded, the call throws before any toast is shown.
		if (icon == null) {
			throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
		}
		// Whether the icon takes the text colour depends on Toasty's global tintIcon flag.
		if (Toasty.tintIcon) {
			icon.setColorFilter(color2, PorterDuff.Mode.SRC_IN)
		}
		toastIcon.background = icon

		toastText.text = message
		toastText.setTextColor(color2)
		toastText.typeface = Toasty.currentTypeface

		// The size is given in sp, so Toasty.textSize follows the user's font scale.
		toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Toasty.textSize.toFloat())

		toast.view = view
		// With queuing off, the previous toast is cancelled and this one is stored, so the next
		// call can cancel it in turn.
		if (!Toasty.allowQueue) {
			val lastToast = Toasty.lastToast
			lastToast?.cancel()
			Toasty.lastToast = toast
		}
		toast.show()
	}
}
