/*
 * Makes the blur background drawable usable in this package under the same name.
 */
package app.ui.drawable

typealias BlurBackgroundDrawable = app.base.framework.core.kit.drawable.blur.BlurBackgroundDrawable
