/*
 * Turns each ad result into changes on the splash fragment. The status either gives its root view
 * a white background and shows its image view, or posts a negative code to the fragment's button
 * observer, sometimes followed by attaching its lifecycle observer.
 */
package app.lifecycle.callback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.common.helper.CoroutineHelper
import app.common.text.TextCipher
import app.core.debug.log.DebugLogger
import app.media.model2.Sink

class AdViewConsumer<T> constructor(private val presenter: SplashAdFragment) : Sink<AdResult<AdRequest>> {

  override fun accept(result: AdResult<AdRequest>) {

    // The message is only built and logged when level 1 is loggable.
    if (CoroutineHelper.isLoggable(1)) {
      DebugLogger.debug(TextCipher.decode(byteArrayOf(), 122) + result.status)
    }

    // Branches are chosen by the declaration position of the status
    when (result.status.ordinal) {
      // Positions not listed here, such as 0 to 2 or 5, have no effect.
      3 -> {
        presenter.binding.rootView.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        CoroutineHelper.show(presenter.binding.imageView)
      }
      4 -> {
        presenter.getBtnObserver().value = -1
      }
      // Positions 6 and 7 both attach the lifecycle observer, but post different codes, -3 and -2.
      6 -> {
        presenter.getBtnObserver().value = -3
        presenter.attachLifecycleObserver()
      }
      7 -> {
        if (CoroutineHelper.isLoggable(3)) {
          DebugLogger.warn(TextCipher.decode(byteArrayOf(), 202))
        }
        presenter.getBtnObserver().value = -2
        presenter.attachLifecycleObserver()
      }
    }
  }
}
