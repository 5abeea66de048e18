package ad.plaque.flow

import android.view.View

/**
 * Callback that closes the owner's screen when invoked with a view.
 */
class ViewSetupLambda(private val owner: UnlockVideoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.closeScreen()
    }
}
