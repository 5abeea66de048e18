/*
 * Local name for the UI utility ViewAnimator, which adds nothing of its own.
 */
package core.ui.module.common.anim

typealias ViewAnimations = app.ui.util.ViewAnimator
