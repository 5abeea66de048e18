/*
 * Turns an image list response into an ordered list of image type names and posts it to the
 * fragment view model's typeList. onChanged casts the value, keeps images in response order while
 * filtering by type, sorts the survivors with TypeComparator and collects their type strings.
 */
package app.wallpaper.detail.pager

import androidx.lifecycle.Observer
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import app.model.ImageDetail
import app.model.ImageListResponse
import app.wallpaper.core.ui.viewmodel.TypeComparator

internal class TypeListObserver<T> : Observer<T> {
    private val fragment: WallpaperFragment

    constructor(fragment: WallpaperFragment) {
        this.fragment = fragment
    }

    public override fun onChanged(value: T) {
        // Any value that is not an ImageListResponse throws ClassCastException, whatever T is
        // declared as.
        val imageListResponse: ImageListResponse = value as ImageListResponse
        val viewModel = this.fragment.viewModel
        val arrayList = ArrayList<String>()
        // keep only the first image of each type
        val hashSet = HashSet<Any?>()
        val distinctList: MutableList<ImageDetail> = ArrayList()
        val iterator = imageListResponse.imgArr.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // add returns false for a type already seen, so later images of that type are dropped.
            // For example, types A, B, A leave A, B.
            if (hashSet.add(next.type)) {
                distinctList.add(next)
            }
        }
        // Sorting happens after deduplication, so the comparator sees one image per type.
        val sortedIterator = distinctList.sortedWith(TypeComparator()).iterator()
        while (sortedIterator.hasNext()) {
            arrayList.add(sortedIterator.next().type)
        }
        viewModel.typeList.postValue(arrayList)
    }
}
