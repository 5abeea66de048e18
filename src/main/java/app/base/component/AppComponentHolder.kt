/*
 * One holder object; lateinit means any read before the Application assigns the component throws.
 */
package app.base.component

import android.content.Context

/** Holds the app-wide component; the Application sets it when the process starts. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    /**
     * Renamed in bytecode because its getter, getInstance, would clash with the function below.
     */
    val instance: AppComponentHolder
        @JvmName("instanceValue") get() = this

    @JvmStatic
    fun getInstance(): AppComponentHolder = this

    val appComponent: BaseAppComponent
        get() = baseAppComponent

    @JvmStatic
    fun appContext(): Context = baseAppComponent.context()
}

/** The app-wide component, read at file level. */
val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
