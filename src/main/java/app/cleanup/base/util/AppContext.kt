package app.cleanup.base.util

import android.content.Context
import app.base.component.AppComponentHolder

fun appContext(): Context = AppComponentHolder.appContext()
