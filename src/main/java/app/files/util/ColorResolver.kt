/*
 * Finds the resource id behind the theme's colorPrimary attribute, falling back to the app's own
 * colorPrimary resource.
 */
package app.files.util

import android.content.Context
import android.util.TypedValue
import app.files.R

object ColorResolver {
    @JvmStatic
    fun resolvePrimaryColor(context: Context): Int {
        val attrId = R.attr.colorPrimary
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrId, typedValue, true)
        // A zero resourceId means the attribute was missing or held a literal value, so the
        // fallback resource id is used.
        return if (typedValue.resourceId == 0) R.color.colorPrimary else typedValue.resourceId
    }

    /**
     * Only delegates, so it also returns a resource id, not a resolved colour.
     */
    @JvmStatic
    fun getColorRes(context: Context): Int = resolvePrimaryColor(context)
}
