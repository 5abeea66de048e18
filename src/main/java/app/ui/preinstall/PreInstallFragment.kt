/*
 * Shows a pre-install prompt from the activity's PromptViewModel session info, with a finger
 * pointer drawn over its button. When the session info is a NewsImageItem, bindViews fills the
 * texts and icon; otherwise it reports false to resultCallback at once. The pointer is shown
 * either immediately or through FingerLayoutChangeListener once the button is laid out. The
 * pointer view is kept in fingerAnimation so onDestroyView can remove it. Taps are handled by
 * PreInstallClickListener, which reports true.
 */
package app.ui.preinstall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.text.StringCodec
import app.dispatch.handlers.BaseFragment
import app.media.model2.PairConsumer
import app.news.popup.NewsImageItem
import app.ad.rotation.PromptViewModel
import app.ui.databinding3.PreInstallBinding
import com.tz.gg.zz.utils.FingerHelper
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class PreInstallFragment : BaseFragment<PreInstallBinding>() {
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the activity's
     * other fragments get.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
    }
    val fingerHelper by lazy { FingerHelper(StringCodec.decode(byteArrayOf(), 119), StringCodec.decode(byteArrayOf(), 4), true, this)
    }
    /**
     * Each reporting path calls this and then sets it to null, so later paths report nothing.
     */
    var resultCallback: PairConsumer<Fragment, Boolean>? = null
    /**
     * Stays null until showFinger has run and stored its result here.
     */
    var fingerAnimation: View? = null

    override fun onViewBound() {
    }

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup?): PreInstallBinding = PreInstallBinding.inflate(inflater, parent, false)

    override fun bindViews() {
        val info = viewModel.sessionInfo
        if (info !is NewsImageItem) {
            resultCallback?.acceptPair(this, false)
            resultCallback = null
        } else {
            binding.titleText.text = viewModel.sessionInfo.dao.title
            binding.subtitleText.text = viewModel.sessionInfo.dao.message
            binding.button.text = viewModel.sessionInfo.dao.summary
            // If stateRef yields null, the icon and description are left as inflated.
            info.stateRef.get()?.let {
                binding.icon.setImageDrawable(it.thumbnail)
                binding.descText.text = it.summary
            }
            val view = binding.button
            // show the finger right away if the button is already laid out, otherwise after its next layout
            if (view.isLaidOut && !binding.button.isLayoutRequested) {
                if (isVisible) fingerAnimation = fingerHelper.showFinger(binding.layout, binding.button, size = 130f)
            } else {
                view.addOnLayoutChangeListener(FingerLayoutChangeListener(this))
            }
        }
        // Set in both branches, including after a false result has already been reported.
        binding.button.setOnClickListener(PreInstallClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pointer view stored by whichever path showed it.
        fingerHelper.removeFromParent(fingerAnimation)
    }

    companion object {
        init {
            o0oOOoOO.oo0OOoo(byteArrayOf(), 167)
        }
    }
}
