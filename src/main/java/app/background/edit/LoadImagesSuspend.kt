/*
 * Loads the gallery image list into the view model, and on the first load registers a media
 * observer. The observer's callback starts the same load again in the view model's scope, so each
 * MediaStore change refreshes the list.
 */
package app.background.edit

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.base.component.ComponentRegistry

internal class LoadImagesSuspend(private val viewModel: GalleryViewModel) {
    suspend fun load() {
        viewModel.images.value = viewModel.queryImages()
        // 首次加载时注册媒体库监听，图库变化后重新加载
        if (viewModel.contentObserver == null) {
            viewModel.contentObserver = GalleryContentObserver(
                { viewModel.viewModelScope.launch { load() } },
                Handler()
            ).also { observer ->
                ComponentRegistry.getInstance().baseAppComponent.appContext.contentResolver
                    .registerContentObserver(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        true,
                        observer
                    )
            }
        }
    }
}
