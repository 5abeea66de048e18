package app.animation.effect

import android.animation.Animator

/** An appropriate [Animator] event packaged into a class */
sealed class AnimationEvent(
  val tag: String? = null,
  val animator: Animator? = null
) {
  abstract val isTagged: Boolean
  abstract val isStart: Boolean
  abstract val isEnd: Boolean

  /** The gold amount a tagged frame carries. */
  val gold: String?
    get() = tag

  fun isValid(): Boolean = isTagged

  /**
   * An event of [animator] which calls [Animator.AnimatorListener.onAnimationStart]
   * @param animator the instance calling [Animator.AnimatorListener.onAnimationStart] and dispatching this event
   */
  class AnimationStart(animator: Animator) : AnimationEvent(animator = animator) {
    override val isTagged: Boolean
      get() = false

    override val isStart: Boolean
      get() = true

    override val isEnd: Boolean
      get() = false
  }

  class AnimationRepeat : AnimationEvent() {
    override val isTagged: Boolean
      get() = false

    override val isStart: Boolean
      get() = false

    override val isEnd: Boolean
      get() = false
  }

  class AnimationCancel : AnimationEvent() {
    override val isTagged: Boolean
      get() = false

    override val isStart: Boolean
      get() = false

    override val isEnd: Boolean
      get() = false
  }

  /**
   * An event of [animator] which calls [Animator.AnimatorListener.onAnimationEnd]
   * @param animator the instance calling [Animator.AnimatorListener.onAnimationEnd] and dispatching this event
   */
  class AnimationEnd(animator: Animator) : AnimationEvent(animator = animator) {

    override val isTagged: Boolean
      get() = false
    override val isStart: Boolean
      get() = false
    override val isEnd: Boolean
      get() = true

  }

  class TaggedAnimationEvent(tag: String) : AnimationEvent(tag) {

    override val isTagged: Boolean = true
    override val isStart: Boolean
      get() = false
    override val isEnd: Boolean
      get() = false

  }
}
