package app.base.core.kit.di

/** Reaches the app-wide component holder as `ComponentRegistry.AppComponentHolder`. */
object ComponentRegistry {
    object AppComponentHolder {
        val baseAppComponent: app.base.component.BaseAppComponent
            get() = app.base.component.AppComponentHolder.baseAppComponent
    }
}
