package app.base.framework.core.kit.drawable.blur

import android.content.Context
import android.graphics.drawable.ColorDrawable

/** Dialog window background: a plain fill of [color] over what lies behind. */
class BlurBackgroundDrawable(context: Context?, color: Int) : ColorDrawable(color)
