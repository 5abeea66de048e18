/*
 * Makes the framework's blur background drawable reachable from this common util package.
 */
package app.base.ui.common.util.drawable.blur

typealias BlurBackgroundDrawable = app.base.framework.core.kit.drawable.blur.BlurBackgroundDrawable
