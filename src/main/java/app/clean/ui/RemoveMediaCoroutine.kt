package app.clean.ui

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
            targetItem ?: return@forEach

            if (it.lyrics!!.subtitle == targetItem.subtitle) {
                VideoCleanFragment.getViewModel(outer.fragment).model.also { model ->
                    model?.timeMillis = model?.timeMillis!! - it.size
                    (model.tags as MutableList<TrackInfo>).remove(it)
                    VideoCleanFragment.getViewModel(outer.fragment).updates.update(model)
                    SelectionManager.getInstance().selected(it)
                    EventBus.getDefault().post(OptionItem(2,  VideoCleanFragment.getViewModel(outer.fragment).model!!))

                }



            }


        }
        outer.fragment.dismissDialog()
    }
}
