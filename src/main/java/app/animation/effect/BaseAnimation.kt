package app.animation.effect

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.kit.android.util.ext.core.addObscureObserver
import app.kit.android.util.ext.core.lazy
import app.lifecycle.observer.ObscureDefaultLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/**
 * a class for presenting animation controller
 * @param owner the lifecycle owner whose pause, resume and destroy drive the animation
 * @param block receives the [MutableLiveData] that carries the [AnimationEvent]s
 * @see ObjectAnimatorAnimation
 */
abstract class BaseAnimation(
  var owner: LifecycleOwner,
  block: (MutableLiveData<AnimationEvent>) -> Unit
) {
  val subjectLazy: Lazy<MutableLiveData<AnimationEvent>> = lazy { MutableLiveData() }

  val subject: MutableLiveData<AnimationEvent>
    get() = subjectLazy.value

  init {
    val lifecycle = owner.lifecycle

    val lifecycleObserver = object : ObscureDefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
      }

      override fun onStart(owner: LifecycleOwner) {
      }

      override fun onPause(owner: LifecycleOwner) {
        this@BaseAnimation.pause()
      }

      override fun onResume(owner: LifecycleOwner) {
        this@BaseAnimation.resume()
      }

      override fun onStop(owner: LifecycleOwner) {
      }

      override fun onDestroy(owner: LifecycleOwner) {
        this@BaseAnimation.cancel()
        lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
      }

    }
    lifecycle?.addObscureObserver(lifecycleObserver)

    block.invoke(subject)
  }

  /**
   * pause the playing animation
   */
  abstract fun pause()

  /**
   * cancel the playing animation
   */
  abstract fun cancel()

  /**
   * start the playing animation
   */
  abstract fun start(view: View, duration: Long, vararg values: Float)

  /**
   * resume the playing animation
   */
  abstract fun resume()

}
