/*
 * Shows the images from PhotoViewModel in a RecyclerView and opens a tapped image through ARouter.
 * onViewCreated starts the load, feeds each LiveData update to the adapter through
 * PhotoFragmentObserver, and on a click resets the ShareManager selection before navigating with
 * the item's url, or shows a toast when that url is null or empty.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.report.track.EventTracking
import app.base.lib.core.ui.fragment.BaseBindingFragment
import app.base.lib.core.ui.fragment.ComponentHolder
import app.base.lib.core.util.log.AppLog
import app.camera.face.compress.ShareManager
import app.common.text.codec.impl.StringCodec
import app.photo.databinding.PhotoFragmentBinding
import app.photo.viewer.PhotoListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import app.support.cipher.StringCipher

class PhotoFragment : BaseBindingFragment() {

	/**
	 * Created on first access and scoped to this fragment, so every getViewModel call returns the
	 * same instance.
	 */
	private val viewModelLazy = lazy {
		ViewModelProvider(this).get(PhotoViewModel::class.java)
	}

	fun getViewModel(): PhotoViewModel {
		return viewModelLazy.value
	}

	companion object {
		const val initialPosition = 0
	}

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
		return PhotoFragmentBinding.inflate(inflater, group, false)
	}

	override fun onViewCreated() {

		// The load runs in viewModelScope, so it and the reloads triggered by the observer follow
		// the view model's lifetime, not the view's.
		getViewModel().viewModelScope.launch {
			getViewModel().loadImages()
		}

		val adapter = PhotoListAdapter()
		(getBinding() as PhotoFragmentBinding).recyclerView.adapter = adapter

		// Tying the observer to viewLifecycleOwner stops adapter updates once the view is
		// destroyed.
		getViewModel().images.observe(viewLifecycleOwner, PhotoFragmentObserver(adapter))

		adapter.setOnItemClickListener { _ , _ , position ->
			AppLog.d(StringCipher.decode(byteArrayOf(), 45) + position)
			EventTracking.logEvent(StringCipher.decode(byteArrayOf(), 231))
			// Position indexes the list the observer last gave the adapter, which is the current
			// LiveData value.
			val startedNowItem = getViewModel().images.value!!.get(position)
			val filePath = startedNowItem.url
			// reset the shared selection state
			with(ShareManager) {
				// The selection restarts at index 0 with no previous selection (-1) before the
				// viewer opens.
				selectedIndex = initialPosition
				lastSelection = -1
				if (!filePath.isNullOrEmpty()) {
					ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 44)).withString(StringCipher.decode(byteArrayOf(), 159), filePath).navigation()
				} else {
					Toast.makeText(ComponentHolder.baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 107), Toast.LENGTH_SHORT).show()
				}
			}

		}

	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun initData() {

	}
}
