/*
 * Runs on the IO dispatcher as an extension of a load callback. It walks an iterator of removed
 * tracks and updates the shared view model for those whose subtitle matches the target item's
 * subtitle. It then notifies selection and event listeners.
 */
package app.clean.ui

import app.clean.ui.LoadMediaRunnable.LoadCallback
import app.media.model2.TrackInfo
import app.media.video.model.Item
import app.ui.item.OptionItem
import app.ui.selection.SelectionManager
import com.vellafen.module.mediaClean.VideoCleanFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

// Drops every removed track whose item matches targetItem from the view model, then closes the dialog.
internal suspend fun LoadCallback.removeMediaCoroutine(
    removeFiles: Ref.ObjectRef<*>,
    targetItem: Item?
) {


    withContext(Dispatchers.IO) {
        (removeFiles.element as Iterator<*>).forEach {
            it as TrackInfo
            // A null targetItem skips every element, so nothing is removed but the dialog is still
            // dismissed.
            targetItem ?: return@forEach

            if (it.lyrics!!.subtitle == targetItem.subtitle) {
                outer.fragment.viewModel.option.also { model ->
                    model?.timeMillis = model?.timeMillis!! - it.size
                    (model?.tags as MutableList<TrackInfo>).remove(it)
                    // postValue is used because this runs off the main thread, and LiveData
                    // observers receive the updated model later.
                    outer.fragment.viewModel.options.postValue(model)
                    SelectionManager.getInstance().removeItem(it)
                    EventBus.getDefault().post(OptionItem(2,  outer.fragment.viewModel.option!!))

                }



            }


        }
        outer.fragment.dismissDialog()
    }
}
