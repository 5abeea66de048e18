package cleanup.junk.header

import android.content.Context
import android.view.View

abstract class BaseSection<T>(val context: Context) {

    abstract fun setItems(context: Context, data: T)

    lateinit var rootView: View

    abstract fun createView(context: Context): View

    // Subclasses build their view while the base constructor runs
    init {
        rootView = createView(context)
    }
}
