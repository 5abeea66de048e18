package app.lifecycle2.di

object AppComponentHolder {
    lateinit var baseAppComponent: BaseAppComponent
}
