/*
 * Despite the name, it only loads a font resource by id through ResourcesCompat.
 */
package ext.ui.res.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object CursorUtil {
    fun getFont(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
