package app.base.component

/** The app-wide component, for callers that name it at top level. */
val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
