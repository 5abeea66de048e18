/*
 * getInstance returns the object itself for Java-style callers. Each page comes from
 * TabPageHolder's instance and may be null.
 */
package app.sdk.common.feature.page.provider

import androidx.fragment.app.Fragment
import app.image.request.TabPageHolder

/** Local tab pages: served by the page host held in [TabPageHolder]. */
object FragmentProvider {
    @JvmStatic
    fun getInstance(): FragmentProvider = this

    fun getFragment(position: Int, tabName: String): Fragment? =
        TabPageHolder.instance.createFragment(position, tabName)
}
