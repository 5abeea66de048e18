/*
 * Shows a prompt whose icon and texts come from a view model shared with the activity, points a
 * finger guide at the action button, and reports a Boolean result to a callback. The result is
 * sent either when the button is tapped, through SkipClickListener, or after a timeout. The
 * callback is cleared after use, so whichever path runs first delivers the result. The guide is
 * shown at once if the button already has its size, otherwise after its first layout through
 * LayoutChangeListener. The guide view is detached when the view is destroyed.
 */
package app.ui.scenes.pre

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.view.fragment.ComponentRegistry.BaseFragment
import app.common.util.text.codec.StringDecoder
import app.ad.rotation.PromptViewModel
import app.core.sdk.ui.res.databinding.CleanupFragment
import app.media.model2.PairConsumer
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenesPreFragment : BaseFragment() {
  /**
   * Set by newInstance and nulled after the first delivery, so the callback receives the result at
   * most once.
   */
  var resultCallback: PairConsumer<Fragment, Boolean>? = null
  /**
   * Guide view returned by showFinger, kept so onDestroyView can detach it; it stays null until
   * the guide is shown.
   */
  var fingerView: android.view.View? = null

  /**
   * Scoped to the activity, so the session info, request and params are shared with it rather than
   * owned by this fragment.
   */
  private val viewModel: PromptViewModel by lazy {
    ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
  }

  /**
   * Created on first use, from initViews or from LayoutChangeListener, and receives this fragment.
   */
  val fingerHelper by lazy {
    FingerHelper(
      StringDecoder.decode(byteArrayOf(), 179),
      StringDecoder.decode(byteArrayOf(), 204),
      true,
      this
    )
  }

  /**
   * Exposes the private view model to SkipClickListener.
   */
  val sessionViewModel get() = viewModel

  override fun onReady() {
  }

  override fun initViews() {
    (binding as CleanupFragment).iconImage.setImageResource(viewModel.sessionInfo.getIconResId())
    (binding as CleanupFragment).titleText.text = viewModel.sessionInfo.dao.title
    (binding as CleanupFragment).messageText.text = viewModel.sessionInfo.dao.message
    (binding as CleanupFragment).actionButton.text = viewModel.sessionInfo.dao.buttonText

    // A laid-out button with no pending layout request has final bounds, so the guide can be
    // positioned right away.
    if ((binding as CleanupFragment).actionButton.isLaidOut && !(binding as CleanupFragment).actionButton.isLayoutRequested) {
      // 已经有宽高，可以安全显示引导
      if (isVisible) {
        fingerView = fingerHelper.showFinger(
          (binding as CleanupFragment).rootLayout,
          (binding as CleanupFragment).actionButton,
          size = 130f
        )
      }
    } else {
      // 宽高未确定，注册监听，等待首次布局完成
      (binding as CleanupFragment).actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
    }

    (binding as CleanupFragment).actionButton.setOnClickListener(SkipClickListener(this))

    // Finishes automatically after request.timeout seconds, so a timeout of 5 gives a 5000 ms
    // delay. If the button was tapped first, resultCallback is already null and nothing is sent.
    fragmentScope().launch {
      delay(viewModel.request.timeout * 1000L)
      val result = viewModel.sessionInfo.dao.result
      resultCallback?.acceptPair(this@ScenesPreFragment, result)
      resultCallback = null
    }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    return CleanupFragment.inflate(inflater, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The guide view is passed as is, and it is still null if the guide never appeared.
    fingerHelper.removeFromParent(fingerView)
  }

  companion object {
    init {
      // 类加载时解码一次，结果未使用
      StringDecoder.decode(byteArrayOf(), 232)
    }

    /**
     * The fragment is built with no arguments, and the callback is attached directly as a
     * property.
     */
    fun newInstance(
      resultCallback: PairConsumer<Fragment, Boolean>
    ): ScenesPreFragment {
      return ScenesPreFragment().apply {
        this.resultCallback = resultCallback
      }
    }
  }
}
