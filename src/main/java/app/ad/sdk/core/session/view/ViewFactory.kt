/*
 * Contract for building an ad's view inside a given parent from its creative.
 */
package app.ad.sdk.core.session.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.session.model.AdCreative

interface ViewFactory {
    fun createView(context: Context, parent: ViewGroup, ad: AdCreative): View
}
