/*
 * Exposes the application's Resources, fetched anew from AppContextProvider on each read.
 */
package app.ui.databinding2

import android.content.res.Resources
import app.ui.base.AppContextProvider

val resources2: Resources
    get() = AppContextProvider.appResources()
