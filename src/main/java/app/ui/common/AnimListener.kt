/*
 * AnimListener is SharedElementAnimator's nested AnimListener type from this package.
 */
package app.ui.common

typealias AnimListener = SharedElementAnimator.AnimListener
