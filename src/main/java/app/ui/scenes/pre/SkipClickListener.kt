/*
 * Handles a tap on the action button. It copies the session params, adds one entry and dispatches
 * a named event with them through EventDispatcher. It then delivers the session result to the
 * fragment's callback and clears it, so the timeout path sends nothing more.
 */
package app.ui.scenes.pre

import android.view.View
import app.common.util.text.codec.StringDecoder
import app.proxy.startup.EventDispatcher

class SkipClickListener(private val fragment: ScenesPreFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Works on a mutable copy, so the view model's params map is left unchanged.
    val params = fragment.sessionViewModel.params.toMutableMap().apply {
      this[StringDecoder.decode(byteArrayOf(), 243)] = StringDecoder.decode(byteArrayOf(), 97)
    }
    // 逐字节异或还原字符串
    val eventBytes = byteArrayOf()
    // Goes from the top index down, so each byte is combined with its predecessor before that
    // predecessor is changed itself.
    for (index in 16 downTo 1) {
      eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
    }
    eventBytes[0] = (eventBytes[0].toInt() xor 122).toByte()
    EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), params)
    val result = fragment.sessionViewModel.sessionInfo.dao.result
    // Uses the same result and clearing as the timeout path in ScenesPreFragment.
    fragment.resultCallback?.acceptPair(fragment, result)
    fragment.resultCallback = null
  }
}
