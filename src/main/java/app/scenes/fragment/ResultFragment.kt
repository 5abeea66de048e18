/*
 * Shows a result screen that plays an animation and displays a tag and value from the shared
 * PromptViewModel. setupViews sends an event with the request's extras through EventDispatcher and
 * fills the views. It also starts a one-second delayed coroutine that either passes this fragment
 * and true to resultCallback while the view model is launching, or finishes the host activity.
 * onDestroyView sends a second event with the same extras.
 */
package app.scenes.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import app.news.feed.scenes.module.databinding.NfFragmentScenesResultBindingImpl as SceneResultBinding
import app.base.fragment.BaseResultFragment
import app.media.model2.PairConsumer
import app.proxy.startup.EventDispatcher
import app.ad.rotation.PromptViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModelProvider

class ResultFragment : BaseResultFragment() {

    /**
     * Scoped to the host activity, so it shares state with that activity's other users. It is
     * created on first access, which must come after attachment because requireActivity throws
     * otherwise.
     */
    val viewModel: PromptViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
    }

    /**
     * 初始化 View
     */
    override fun setupViews() {
        // bytes are xor-chained and decoded in place
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (193 xor bs[0].toInt()).toByte()
        EventDispatcher.dispatch(String(bs, o0o0Oo.o0o0Oo.o0oOOoOO.o0oOOoOO), viewModel.request.buildExtras())
        // The coroutine runs on uiScope, so the launching flag is read one second after setup, not
        // at once.
        uiScope().launch {
            delay(1000)
            if (viewModel.launching) {
                resultCallback?.acceptPair(this@ResultFragment, true)
            } else {
                requireActivity().finish()
            }
        }
        (viewBinding as SceneResultBinding).animationView.apply {
            imageAssetsFolder = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 204)
            setAnimation(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 133))
            playAnimation()
        }

        val sessionInfo = viewModel.sessionInfo.dao
        (viewBinding as SceneResultBinding).tagText.text = sessionInfo.tag
        (viewBinding as SceneResultBinding).valueText.text = sessionInfo.value
    }

    /**
     * 处理逻辑
     */
    override fun processLogic() {
    }


    /**
     * If this is still null when the delay ends, the launching branch does nothing because the
     * call is null-safe.
     */
    var resultCallback: PairConsumer<Fragment, Boolean>? = null

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return SceneResultBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // bytes are xor-chained and decoded in place
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (125 xor bs[0].toInt()).toByte()
        EventDispatcher.dispatch(String(bs, o0o0Oo.o0o0Oo.o0oOOoOO.o0oOOoOO), viewModel.request.buildExtras())
    }

    companion object {
        init {
            // decodes a string whose result is never used
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (242 xor bs[0].toInt()).toByte()
            String(bs, o0o0Oo.o0o0Oo.o0oOOoOO.o0oOOoOO)
        }
    }

}
