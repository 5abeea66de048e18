/*
 * Shows a prompt screen with a title, message and button text taken from an activity-scoped view
 * model, up to four items in a four-column grid, and a finger guide pointing at the action button.
 * initViews fills the views only when the session info is a PageCountGate; otherwise it reports
 * false to the callback. ButtonClickListener reports true on a tap. Both paths null the callback
 * afterwards. LayoutChangeListener and onDestroyView share fingerView and the lazy helper with
 * this class.
 */
package app.scenes.prelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.rotation.PromptViewModel
import app.common.util.CoroutineHelper
import app.core.strings.StringDecoder
import app.dao.impl.PageInfo
import app.base.ui.view.fragment.ComponentRegistry.BaseFragment
import app.media.model2.PairConsumer
import app.news.popup.PageCountGate
import app.scenes.adapter.ApkItemDelegate
import app.support.strings.TextDecoder
import app.ui.databinding3.ScenesBinding
import app.widget.adapter.CleanAdapter
import com.tz.gg.zz.utils.FingerHelper

class ScenesFragment : BaseFragment() {

    companion object {
        init { StringDecoder.decode(byteArrayOf(), 197) }
    }

    /**
     * Receives this fragment and a flag: true after a button tap, false when the session info is
     * not a PageCountGate.
     */
    var callback: PairConsumer<Fragment, Boolean>? = null

    /**
     * The provider is keyed on the activity, so this fragment shares the activity's
     * PromptViewModel instance rather than owning one.
     */
    val viewModelLazy = CoroutineHelper.createLazy {
        ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
    }
    val viewModel get() = viewModelLazy.value
    val adapterLazy = CoroutineHelper.createLazy {
        CleanAdapter().apply {
            register(PageInfo::class, ApkItemDelegate() as com.drakeet.multitype.ItemViewBinder<PageInfo, *>)
        }
    }
    val adapter get() = adapterLazy.value
    val fingerHelperLazy =
        CoroutineHelper.createLazy {
            FingerHelper(
                TextDecoder.decodeString(byteArrayOf(), 121),
                StringDecoder.decode(byteArrayOf(), 212),
                true, this
            )
        }
    /**
     * Set only when the guide is actually shown, and left null if the fragment was not visible;
     * onDestroyView passes it on for removal.
     */
    var fingerView: View? = null

    override fun onReady() {}

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return ScenesBinding.inflate(inflater, group, false)
    }

    override fun initViews() {
        val sceneInfo = viewModel.sessionInfo
        if (sceneInfo is PageCountGate) {
            (viewBinding() as ScenesBinding).titleText.text = viewModel.sessionInfo.dao.title
            (viewBinding() as ScenesBinding).contentText.text = viewModel.sessionInfo.dao.message
            (viewBinding() as ScenesBinding).actionButton.text = viewModel.sessionInfo.dao.buttonText
            val button: View = (viewBinding() as ScenesBinding).actionButton
            // show the finger guide right away if the button is already laid out, else after its layout
            if (ViewCompat.isLaidOut(button) && !button.isLayoutRequested) {
                if (this.isVisible) {
                    fingerView = fingerHelperLazy.value.showFinger(
                        (viewBinding() as ScenesBinding).rootLayout,
                        (viewBinding() as ScenesBinding).actionButton,
                        size = 130f
                    )
                }
            } else {
                // Layout is not done yet, so the guide is deferred to LayoutChangeListener.
                button.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
            val items = sceneInfo.items
            if (items != null) {
                if ((viewBinding() as ScenesBinding).recyclerView.adapter == null) {
                    (viewBinding() as ScenesBinding).recyclerView.adapter = adapter
                }
                // Caps the list at one grid row of four: a list of 7 shows items 0 to 3, while a
                // list of 3 is shown whole.
                val temp = if (items.size < 4) items else items.subList(0, 4)
                adapter.updateItems(temp)
                adapter.notifyDataSetChanged()
            }
        } else {
            callback?.acceptPair(this, false)
            callback = null
        }
        (viewBinding() as ScenesBinding).recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4)

        (viewBinding() as ScenesBinding).actionButton.setOnClickListener(ButtonClickListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Reading the lazy value here creates the helper even when no finger was ever shown.
        fingerHelperLazy.value.removeFromParent(fingerView)
    }
}
