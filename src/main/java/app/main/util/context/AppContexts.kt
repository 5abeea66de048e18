/*
 * Both functions go through AppComponentHolder.baseAppComponent on every call rather than caching
 * what it returns.
 */
package app.main.util.context

import android.app.Application
import android.content.Context
import app.base.component.AppComponentHolder

fun getApplication(): Application = AppComponentHolder.baseAppComponent.application()

fun getApplicationContext(): Context = AppComponentHolder.baseAppComponent.context()
