/*
 * Loads the image list into the view model's LiveData and, on the first call only, registers a
 * content observer so any media store change launches another load.
 */
package app.photo.fragment

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun PhotoViewModel.loadImages() {

	val images = queryImages()
	this.images.value = images

	// register once so that later media store changes reload the list
	if (this.contentObserver == null) {
		val resolver = this.application.contentResolver
		val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
		val observer = AdListener(
			{ _: Boolean ->
				this@loadImages.viewModelScope.launch {
					loadImages()
				}
			},
			Handler()
		)
		// Passing true also reports changes to URIs beneath the external images collection.
		resolver.registerContentObserver(uri, true, observer)
		this.contentObserver = observer
	}
}
