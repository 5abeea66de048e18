package app.module.common.lib.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.util.ViewAnimator

/** Plays the pulsing zoom on [view] for as long as [owner] lives. */
fun playViewAnimation(view: View, owner: LifecycleOwner) = ViewAnimator.animate(view, owner)
