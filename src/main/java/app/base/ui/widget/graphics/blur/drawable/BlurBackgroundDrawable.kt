/*
 * Lets graphics code here use the framework's blur background drawable by name.
 */
package app.base.ui.widget.graphics.blur.drawable

typealias BlurBackgroundDrawable = app.base.framework.core.kit.drawable.blur.BlurBackgroundDrawable
