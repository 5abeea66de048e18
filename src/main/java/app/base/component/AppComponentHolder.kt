package app.base.component

/** Holds the app-wide component; the Application sets it when the process starts. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent
}
