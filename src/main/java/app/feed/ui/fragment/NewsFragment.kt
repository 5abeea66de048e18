/*
 * Reads a position and a title from the fragment's arguments, makes its container view visible and
 * shares a NewsViewModel scoped to the hosting activity. While its view exists, it observes
 * RequestConfig's pending requests through a FragmentSwitchObserver that is given this fragment.
 * When the view is destroyed, it removes any child fragment held in attachedFragment and clears
 * that field.
 */
package app.feed.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.util.strings.decode.DecodeUtils
import app.autosize.lifecycle.base.binding.BaseBindingFragment
import app.feed.common.support.log.debug
import app.image.request.RequestConfig
import app.feed.common.util.AppLogger
import app.feed.ui.news.R
import app.feed.ui.news.databinding.NewsFragmentContainerBinding
import shared.text.codec.StringDecoder

class NewsFragment : BaseBindingFragment<NewsFragmentContainerBinding, NewsViewModel>() {

    @JvmField var position: Int = 0
    @JvmField var title: String = ""
    @JvmField var attachedFragment: Fragment? = null

    override fun initView() {
        // Missing arguments or a missing key leave position at 0 and title as an empty string.
        position = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 224), 0) ?: 0
        title = arguments?.getString(DecodeUtils.decodeString(byteArrayOf(), 104), "") ?: ""
    }

    override fun initData() {
        binding.container.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeAttachedFragment()
    }

    fun removeAttachedFragment() {
        attachedFragment?.let { fragment ->
            val fragmentManager = childFragmentManager
            AppLogger.debug(
                StringDecoder.decode(byteArrayOf(), 41),
                StringDecoder.decode(byteArrayOf(), 55) + fragment
            )
            val transaction = fragmentManager.beginTransaction()
            // Only a fragment that is still attached can be removed.
            if (fragment.isAdded) {
                transaction.remove(fragment)
                // This commit avoids the exception a plain commit throws once the host's state has
                // been saved, which can happen when this runs from onDestroyView.
                transaction.commitAllowingStateLoss()
            }
        }.also {
            // Because also runs even when attachedFragment was null, the field is always null
            // after this call.
            attachedFragment = null
        }
    }

    override fun createViewModel(): NewsViewModel {
        // Scoping to the activity means every fragment in that activity asking for this class gets
        // the same instance, and it outlives this view.
        return ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)
    }

    override fun bindEvents() {
        // Tied to the view's lifecycle, so observation ends with onDestroyView and each recreated
        // view registers a new observer.
        RequestConfig.getInstance().pendingRequests.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    companion object {
        // Decoded once when the class is loaded; the results are not kept.
        init {
            DecodeUtils.decodeString(byteArrayOf(), 48)
            DecodeUtils.decodeString(byteArrayOf(), 34)
            StringDecoder.decode(byteArrayOf(), 119)
        }
    }
}
