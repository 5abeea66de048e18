/*
 * Shows four bundled model photos and opens a routed screen for the one the user taps.
 * loadPhotoModels picks a storage folder and gives each drawable and its target file to the view
 * model's saveBitmap. It then posts the four paths as the images LiveData value and attaches an
 * adapter. The adapter follows that LiveData through PhotoListObserver. A tap reads the clicked
 * path back from the same LiveData, resets the selection state in ShareManager and navigates with
 * that path.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.text.codec.util.FileCoder
import app.framework.core.android.ui.fragment.BaseBindingFragment
import app.framework.core.android.util.log.LogUtils
import app.camera.face.compress.ShareManager
import app.photo.gallery.viewer.R
import app.photo.viewer.PhotoItem
import app.photo.viewer.PhotoListAdapter
import app.photo.gallery.viewer.databinding.PhotoFragmentModelPictureBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.File
import com.chad.library.adapter.base.listener.OnItemClickListener as oO000oo0
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import support.codec.TextCoder

class PhotoModelFragment : BaseBindingFragment<PhotoFragmentModelPictureBinding>() {
    /**
     * Replaces the adapter's whole data set with each emitted value; a value that is not a list
     * fails the cast.
     */
    class PhotoListObserver<T>(val adapter: PhotoListAdapter) :
        Observer<T> {
        override fun onChanged(it: T) {
            adapter.setNewData(it as MutableList<Any?>?)
        }
    }

    /**
     * Created on first access and scoped to this fragment, so the posted image list is kept across
     * view recreation.
     */
    val viewModel: PhotoSaver by lazy {
        ViewModelProvider(this).get(PhotoSaver::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhotoFragmentModelPictureBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.photo_fragment_model_picture,
            container, false, null
        )
    }

    override fun onBindingReady() {
    }

    override fun loadPhotoModels() {
        // App-named folder in the first external media dir, else the internal files dir
        val mediaDir = context?.externalMediaDirs?.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdir() }
        }
        // Falls back to filesDir when the media folder could not be made; the !! throws if the
        // fragment has no context.
        val customFileDir =
            (if (mediaDir == null || !mediaDir.exists()) context?.filesDir!! else mediaDir).path
        // The order A to D sets the list order, and so which path each tap position reads.
        val photoPathA = File(customFileDir, FileCoder.decode(byteArrayOf(), 37))
        viewModel.saveBitmap(photoPathA, R.drawable.photo_model_nan1)
        val photoPathB = File(customFileDir, TextCoder.decode(byteArrayOf(), 93))
        viewModel.saveBitmap(photoPathB, R.drawable.photo_model_nv1)
        val photoPathC = File(customFileDir, TextCoder.decode(byteArrayOf(), 87))
        viewModel.saveBitmap(photoPathC, R.drawable.photo_model_nv2)
        val photoPathD = File(customFileDir, TextCoder.decode(byteArrayOf(), 1))
        viewModel.saveBitmap(photoPathD, R.drawable.photo_model_nan2)
        val imageList =
            arrayListOf(
                PhotoItem(photoPathA.path),
                PhotoItem(photoPathB.path),
                PhotoItem(photoPathC.path),
                PhotoItem(photoPathD.path)
            )
        // postValue delivers later on the main thread; the observer added below still gets the
        // latest value once the view is started.
        viewModel.images.postValue(imageList)
        val adapter = PhotoListAdapter()
        binding.recyclerView.adapter = adapter
        viewModel.images.observe(viewLifecycleOwner, PhotoListObserver(adapter))
        adapter.setOnItemClickListener(object : oO000oo0 {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
                LogUtils.debug(FileCoder.decode(byteArrayOf(), 51) + pos)
                // Assumes the list is already posted and pos is within it; a null url becomes an
                // empty string.
                val imagePath = viewModel.images.value!![pos].url ?: ""
                ShareManager.selectedIndex = 0
                ShareManager.lastSelection = -1
                // Passes the tapped image's path to the routed destination as a string extra.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build(FileCoder.decode(byteArrayOf(), 39))
                    .withString(
                        FileCoder.decode(byteArrayOf(), 252),
                        imagePath
                    )
                    .navigation()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }
}
