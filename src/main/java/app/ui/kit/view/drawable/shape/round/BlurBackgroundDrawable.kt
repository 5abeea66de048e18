/*
 * Makes the blur background drawable usable in this package under the same name.
 */
package app.ui.kit.view.drawable.shape.round

typealias BlurBackgroundDrawable = app.base.framework.core.kit.drawable.blur.BlurBackgroundDrawable
