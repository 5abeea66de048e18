/*
 * Passes each LiveData value to the adapter through an unchecked cast to a nullable mutable list,
 * so the adapter shows the latest images.
 */
package app.photo.fragment

import androidx.lifecycle.Observer
import app.photo.viewer.PhotoItem
import app.photo.viewer.PhotoListAdapter

class PhotoFragmentObserver<T> (private val adapter: PhotoListAdapter) : Observer<T> {
	override fun onChanged(value: T) {
		adapter.setNewData(value as MutableList<Any?>?)
	}
}
