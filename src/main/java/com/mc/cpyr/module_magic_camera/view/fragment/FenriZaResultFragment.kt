/*
 * Shows the result screen for a captured face: a blurred preview of the captured bitmap, a
 * horizontal list of result items and the generated image once it arrives. A finished snapshot
 * from ShareManager.listeners sets cameraResult, rebuilds items and calls generateResult. The view
 * model then publishes a Base64 image on agePicResult, which is decoded and stored on the item
 * flagged ready. Tapping an item moves that single ready flag, then either shows the stored image
 * or blurs the source again, and toggles the save button. Most steps switch loadingGroup
 * visibility, so the spinner state depends on the order in which they run.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dialogs.common.kit.loading.BaseDialogFragment
import com.events.bus.core.receiver.ReceiverHandler
import ad.callback.AdLoader
import app.ui.util.ViewAnimator
import com.mc.cpyr.lib_base.dialog.DialogController
import app.base.event.BaseBindingFragment
import app.base.event.GoldController
import com.mc.cpyr.lib_base.widget.ToastUtils
import com.mc.cpyr.lib_camera.FaceType
import app.camera.face.compress.ShareManager
import com.mc.cpyr.module_magic_camera.view.fragment.ExitOnDismiss
import app.device.parcel.FaceSnapshot
import app.storage.mmkv.SettingsHelper
import app.camera.result.vm.CartoonPicCoroutine
import app.camera.result.vm.FenriZaResultViewModel
import app.camera.result.vm.SwapGenderCoroutine
import com.mc.cpyr.module_magic_camera.R
import app.camera.binding.CameraResultHostBindingBase
import app.camera.result.CapturedFrame
import app.magic.camera.adapter.MagicItemResultAdapter
import com.mc.cpyr.module_magic_camera.ui.callback.FaceDialogCallback
import com.mc.cpyr.module_magic_camera.view.fragment.NoOpLambda
import com.mc.cpyr.module_magic_camera.ui.callback.SaveDialogCallback
import ui.newuserguide.dialog.NewUserGuideDialog
import com.mc.cpyr.module_magic_camera.ui.dialog.SaveResultDialog
import com.mc.cpyr.module_magic_camera.util.BlurImage
import app.fenriza.result.ResultItemProvider
import com.stats.sdk.core.PairExtending
import app.proxy.startup.AppProxy
import com.tencent.mmkv.MMKV

/**
 * cameraResult, items and selectedIndex are shared state that the observers, the item click
 * handler and generateResult all read and write on the main thread.
 */
@Route(path = "/magic/camera/result")
class FenriZaResultFragment : BaseBindingFragment<CameraResultHostBindingBase>() {

    /**
     * Created lazily with this fragment, and used for the exit, guide and save dialogs.
     */
    private val cameraController: DialogController by lazy { DialogController(this) }

    /**
     * NewInstanceFactory needs a no-argument constructor, and the view model is scoped to this
     * fragment's ViewModelStore.
     */
    private val resultViewModel: FenriZaResultViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[FenriZaResultViewModel::class.java]
    }
    /**
     * Stays null until ShareManager.listeners delivers a finished snapshot that has a bitmap, so
     * the first buildItems call receives null.
     */
    var cameraResult: FaceSnapshot? = null
    /**
     * Assigned in setupViews after the listeners observer is registered, so it must be set before
     * that observer's callback runs.
     */
    lateinit var adapter: MagicItemResultAdapter
    private val sp: MMKV = MMKV.defaultMMKV()

    /**
     * Replaced with a new list on each snapshot, so the adapter gets the new list through setList.
     * The one element with ready set is the item that generated images are written to and whose
     * timestamp generateResult sends.
     */
    var items : MutableList<CapturedFrame> = arrayListOf()

    /**
     * Starts at 1, and only item taps change it.
     */
    var selectedIndex : Int = 1

    override fun getViewModel(): GoldController = resultViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CameraResultHostBindingBase {
        return CameraResultHostBindingBase.inflate(inflater, container, false)
    }

    /**
     * Hides the spinner before the dialog opens. Only the result code -3 finishes the activity;
     * any other code leaves the screen open.
     */
    override fun showMessage(message: String) {
        binding.resultBinding.loadingGroup.visibility = View.GONE
        cameraController.show(ExitOnDismiss.create(getString(R.string.loading_check_face_tips_title), getString(R.string.loading_check_face_tips_sub_title)),
            parentFragmentManager, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 140)) {
            if (it == -3) {
                requireActivity().finish()
            }
        }
    }

    override fun onCleanup() {
    }

    override fun setupViews() {
        SettingsHelper.showFirstTip()
        ShareManager.shareTo(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 42))
        ReceiverHandler.getInstance().register(this)

        if (AppProxy.isStartLrAllowed()) {
            binding.resultBinding.actionButton.text = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 153)
        } else {
            binding.resultBinding.actionButton.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 84)
        }
        ViewAnimator.animate(binding.resultBinding.actionButton, this, 1.0f, 1.3f, 800L)

        // Ignores updates that are null, not finished or carry no bitmap. Order matters here: the
        // blurred preview is shown first, then items are rebuilt so generateResult reads the new
        // ready item. The guide dialog appears on every delivery while the MMKV flag reads false,
        // and the default is false.
        ShareManager.listeners.observe(this) {
            if (it != null && it.finished()) {
                // If the value has any other non-null type, this cast throws ClassCastException.
                val snap = it.value as FaceSnapshot?
                if (snap?.bitmap != null) {
                    cameraResult = snap
                    selectValue(cameraResult!!.bitmap)
                    items = ResultItemProvider.buildItems(cameraResult).toMutableList()
                    adapter.setList(items)
                    binding.resultBinding.titleText.text = snap.getType()?.value
                    if (!sp.decodeBool(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 233), false)) {
                        showChildDialog(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 153), NoOpLambda)
                    }
                    generateResult()
                }
            }
        }
        binding.resultBinding.backButton.setOnClickListener {
            showFaceDialog()
        }
        // Runs while cameraResult is still null, unless a snapshot was already delivered.
        items = ResultItemProvider.buildItems(cameraResult).toMutableList()
        adapter = MagicItemResultAdapter(items);
        binding.resultBinding.recyclerView.adapter = adapter
        binding.resultBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Moves the ready flag so later agePicResult images land on the tapped item. For example,
        // with ready at 0, a tap on 2 sets items[0].ready to false and items[2].ready to true.
        adapter.setOnItemClickListener { adapter, view, position  ->
            reportFaceClick(ShareManager.type, position)
            selectedIndex = position;
            binding.resultBinding.loadingGroup.visibility = View.VISIBLE;
            val index = items.indexOfFirst { it.ready }
            if (index != -1) {
                items[index].ready = false
            }
            items[position].ready = true
            val boolean = items[selectedIndex].result?.enabled
            val bitmap = items[selectedIndex].result?.image
            // An enabled result with an image is shown at once and the spinner is hidden. An
            // enabled result without an image, or a disabled one, falls back to blurring the
            // source, and selectValue shows the spinner again.
            if (boolean == true) {
                if (bitmap != null) {
                    binding.resultBinding.resultGroup.visibility = View.VISIBLE
                    binding.resultBinding.resultImage.setImageBitmap(bitmap)
                    binding.resultBinding.loadingGroup.visibility = View.GONE
                }
                else{
                    selectValue(cameraResult?.bitmap)
                }
            } else {
                binding.resultBinding.resultGroup.visibility = View.GONE
                selectValue(cameraResult?.bitmap)
            }

            // The visible flag of the tapped item decides the save button: when visible is true,
            // saving is disabled.
            if(items[selectedIndex].visible) {
                binding.resultBinding.saveButton.isEnabled = false;
                binding.resultBinding.saveButton.text = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 153)

            }else {
                binding.resultBinding.saveButton.isEnabled = true;
                binding.resultBinding.saveButton.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 114);
            }
            // A full refresh redraws both the old and the new ready item.
            adapter.notifyDataSetChanged()
        }

        binding.resultBinding.saveButton.setOnClickListener(SaveButtonClickListener(this))

        // Reports the click and shares, then shows the failure toast only when some item is ready;
        // with no ready item, nothing appears on screen.
        binding.resultBinding.closeButton.setOnClickListener {
            PairExtending.instance.reportClick(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 216))
            ShareManager.shareTo(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 69))
            var  index = items.indexOfFirst { it.ready }
            if (index != -1) {
                val result =  items[index].result
                if (result != null) {
                    val resultBitmap = result.image
                }
                ToastUtils.postToast(this.getString(R.string.result_fail_tips))
            }

        }

        // Requests a new result for the ready item, then opens a child dialog whose callback does
        // nothing.
        binding.resultBinding.actionButton.setOnClickListener {
            PairExtending.instance.reportClick(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 90))
            ShareManager.shareTo(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 183))
            generateResult()
            showChildDialog(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 66)) {}
        }
        // A null or empty string keeps the spinner visible. Otherwise the string is decoded with
        // Base64.DEFAULT and stored as an enabled snapshot on the ready item, so tapping that item
        // later shows it without asking again. decodeByteArray returns null when the bytes are not
        // an image.
        resultViewModel.agePicResult.observe(this) { age_pic ->
            if (age_pic.isNullOrEmpty()) {
                binding.resultBinding.loadingGroup.visibility = View.VISIBLE

            } else {
                val decodedByteArray = Base64.decode(age_pic, Base64.DEFAULT)
                val decodedBitmap =
                    BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.size)
                var pos = items.indexOfFirst { it.ready}
                if(pos != -1) {
                    items[pos].result =  CapturedFrame.Snapshot(true, decodedBitmap)
                }
                binding.resultBinding.resultImage.setImageBitmap(decodedBitmap)
                binding.resultBinding.resultGroup.visibility =View.VISIBLE
            }

        }
        // Loads an ad into adContainer, with this fragment as the owner and AdStatusHandler
        // receiving status.
        AdLoader.instance.loadAd(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 219),
            binding!!.resultBinding.adContainer,
            this,
            base.ad.view.DefaultViewFactory(),
            AdStatusHandler
        )
        // Back press shows the same dialog as the back button
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showFaceDialog()
            }
        })
    }

    // Reports the tapped item, per face type and position
    private fun reportFaceClick(type: FaceType, position: Int) {
        // Chooses the event by enum ordinal, so reordering FaceType changes what is reported.
        // Combinations not listed report nothing; ordinal 2, for example, reports only position 1.
        when (type.ordinal) {
            0 -> when (position) {
                0 -> PairExtending.instance.reportClick(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 186))
                1 -> PairExtending.instance.reportClick(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 28))
                2 -> PairExtending.instance.reportClick(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 115))
                3 -> PairExtending.instance.reportClick(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 239))
                4 -> PairExtending.instance.reportClick(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 16))
            }
            1 -> when (position) {
                0 -> PairExtending.instance.reportClick(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 54))
                1 -> PairExtending.instance.reportClick(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 160))
                2 -> PairExtending.instance.reportClick(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 208))
                3 -> PairExtending.instance.reportClick(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 113))
            }
            2 -> if (position == 1) {
                PairExtending.instance.reportClick(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 123))
            }
            3 -> when (position) {
                1 -> PairExtending.instance.reportClick(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 90))
                2 -> PairExtending.instance.reportClick(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 126))
            }
        }
    }

    private fun showFaceDialog() {
        // Passes the face type value as a string, which is null when no snapshot has arrived.
        val bundle = Bundle().apply {
            putString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 59), cameraResult?.getType()?.value)
        }

        cameraController.show(
            NewUserGuideDialog().apply { arguments = bundle },
            parentFragmentManager,
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 221),
            FaceDialogCallback
        )
    }

    /**
     * Puts text and flag into the dialog arguments under two keys before SaveResultDialog is
     * shown.
     */
    fun showSaveDialog(text: String, flag: Boolean) {
        val bundle = Bundle().apply {
            putString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 52), text)
            putBoolean(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 137), flag)
        }

        cameraController.show(
            SaveResultDialog().apply { arguments = bundle },
            parentFragmentManager,
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 225),
            SaveDialogCallback
        )
    }

    // Blurs the bitmap in two passes and shows it while the result loads
    private fun selectValue(bitmap: Bitmap?) {

        // A null bitmap returns before the spinner is touched.
        if (bitmap == null) return
        binding!!.resultBinding.loadingGroup.visibility = View.VISIBLE
        val snapshot = BlurImage(bitmap)
        val loader = Glide.with(binding!!.resultBinding.resultImage)

        val original = snapshot.original
        // The radius 40 is passed as an Int to both passes.
        var intensity = 40f
        val w = original.width
        val h = original.height
        // Holds one Int per pixel; a 1000 by 1000 image needs 1,000,000 entries, about 4 MB. w
        // times h can overflow Int for very large images.
        val srcPixels = IntArray(w * h)
        original.getPixels(srcPixels, 0, w, 0, 0, w, h)

        val taskCount = BlurImage.taskCount
        val firstPass = ArrayList<BlurImage.Engine.BlurUtils>(taskCount)
        val secondPass = ArrayList<BlurImage.Engine.BlurUtils>(taskCount)
        // Every task receives the same srcPixels array, the task count, its own index and a pass
        // number of 1 or 2, so the tasks split and blur the one buffer in place.
        for (thread in 0 until taskCount) {
            firstPass.add(BlurImage.Engine.BlurUtils(srcPixels, w, h, intensity.toInt(), taskCount, thread, 1))
            secondPass.add(BlurImage.Engine.BlurUtils(srcPixels, w, h, intensity.toInt(), taskCount, thread, 2))
        }

        var blurred: Bitmap? = null
        try {
            val executor = BlurImage.executor
            // invokeAll waits for every task, so the second pass starts only after the first pass
            // has finished writing srcPixels.
            executor.invokeAll(firstPass)
            executor.invokeAll(secondPass)
            // Builds the displayed bitmap from srcPixels after both passes have finished.
            blurred = Bitmap.createBitmap(srcPixels, w, h, Bitmap.Config.ARGB_8888)
        } catch (_: InterruptedException) {
            }
        snapshot.updated = blurred
        loader.load(snapshot.updated).into(binding.resultBinding.resultImage)

    }


    /**
     * Uses childFragmentManager, so these dialogs belong to this fragment rather than its parent.
     */
    private fun showChildDialog(type: String?, function: () -> Unit) {
        BaseDialogFragment.show(type, childFragmentManager, callback = function)
    }


    private fun generateResult() {
        // A missing title becomes an empty string, and a missing snapshot defaults to
        // FaceType.BACK_CHILDHOOD.
        val title = cameraResult?.title ?: ""
        val type = cameraResult?.getType() ?: FaceType.BACK_CHILDHOOD
        val index = items.indexOfFirst { it.ready }
        // With no ready item, -1 is sent as the timestamp to changeAgePic and SwapGenderCoroutine;
        // CartoonPicCoroutine gets no timestamp.
        var timeStamp : Long = -1
        if(index != -1) {
            timeStamp = items[index].timestamp
        }
        // Ordinals 0 and 1 make the same call, 2 and 3 launch work on Dispatchers.IO, and any
        // other ordinal requests nothing.
        when (type.ordinal) {
            0 -> resultViewModel.changeAgePic(timeStamp, title)
            1 ->  resultViewModel.changeAgePic(timeStamp, title)
            2 ->  resultViewModel.launch(kotlinx.coroutines.Dispatchers.IO,
                    block = CartoonPicCoroutine(resultViewModel,  title, null
                    ))

            3 -> resultViewModel.launch(kotlinx.coroutines.Dispatchers.IO,
                    block = SwapGenderCoroutine(resultViewModel, timeStamp, title, null
                ))

        }
        binding.resultBinding.loadingGroup.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
