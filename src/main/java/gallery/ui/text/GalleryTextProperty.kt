package gallery.ui.text

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GalleryTextProperty(
    val initialValue: Any?,
    value: Any?,
    val activity: GalleryActivity
) : ObservableProperty<Any?>(value) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ) {
        // Show every new value in the activity's text view
        activity.binding.textView.text = newValue as String?
    }
}
