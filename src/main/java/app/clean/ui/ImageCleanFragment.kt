/*
 * Hosts the image cleanup page: on view setup it places a cleanup child fragment into the
 * container and wires the delete button and icon to their click listeners, and on data setup it
 * observes the shared selection state. Its view model is taken from the activity, so other
 * fragments of the same activity get the same ListViewModel instance.
 */
package app.clean.ui

import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.clean.R
import app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingFragment
import app.ui.model.ListViewModel
import app.ui.selection.SelectionManager
import app.ui.tabs.dialog.TabDialogFactory
import com.vellafen.module.mediaClean.RegisterListener2
import gallery.remove.queue.RemoveQueue

class ImageCleanFragment() : BindingFragment<MediaCleanupBinding, BaseViewModel>() {


    var items: RemoveQueue? = null
    var observer: TabDialogFactory? = null

    var deferredAction: Runnable? = null

    var isDeleting = false

    /** The page's view model, shared with its activity. */
    val fragmentViewModel: ListViewModel
        get() = viewModel as ListViewModel

    override fun initViews() {
        val fragment =
            MediaCleanupFragment.newInstance(
                arrayListOf<Int>(1),
                true,
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 201)
            )
        // The transaction goes through the activity's fragment manager, so the child belongs to
        // the activity rather than to this fragment's child manager.
        requireActivity().supportFragmentManager.commit {
            replace(R.id.fra_container, fragment)
        }


        (binding as MediaCleanupBinding).deleteButton.setOnClickListener(DeleteConfirmListener(this))

        (binding as MediaCleanupBinding).iconView.setOnClickListener(RegisterListener2(this))


    }

    override fun initData() {
        observer = TabDialogFactory()

        // Observation is tied to this fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        SelectionManager.instance.selectedItems.observe(this, VideoEmptyStateObserver(this))
    }

    override fun releaseResources() {
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ListViewModel.ViewModelFactory()).get(
            ListViewModel::class.java
        )

    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
