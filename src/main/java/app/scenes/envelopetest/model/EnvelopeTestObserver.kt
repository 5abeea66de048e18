package app.scenes.envelopetest.model

import android.view.View
import androidx.lifecycle.Observer
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeTestObserver<T>(val fragment: EnvelopeTestFragment) : Observer<T> {
    // true: mark the ad loaded and show the tip; false: hide the banner while its tip is showing
    override fun onChanged(it: T?) {
        val boolean = it as Boolean
        if (boolean) {
            fragment.viewModel6.value.adLoaded = true
            fragment.binding.bottomBanner.tipView.visibility = View.VISIBLE
        } else {
            if (fragment.binding.bottomBanner.tipView.visibility == View.VISIBLE)
                fragment.binding.bottomBanner.root.visibility = View.INVISIBLE
        }
    }
}
