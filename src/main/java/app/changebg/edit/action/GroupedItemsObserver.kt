/*
 * On each new ImageList, it records category names in the view model, logs the first image, hands
 * the whole list to the adapter, and rebuilds the activity's cacheMap. Items are grouped by their
 * type string in first-seen order, and each group's ordinal index maps to a two-element list of
 * start and end offsets computed from cumulative group sizes.
 */
package app.changebg.edit.action

import android.util.Log
import androidx.lifecycle.Observer
import app.model.ImageItem
import app.model.ImageList
import app.text.StringDecoder
import kr.galberia.BackgroundEditActivity
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class GroupedItemsObserver<T>(val activity: BackgroundEditActivity) : Observer<ImageList> {
    override fun onChanged(value: ImageList) {
        val imageList = value
        val defaultIndex = BackgroundEditActivity.DEFAULT_INDEX
        activity.mainViewModel.collectCategoryNames(imageList)
        // Expects at least one image, since images[0] throws on an empty list.
        Log.d(o0oOOoOO.oo0OOoo(byteArrayOf(), 44), StringDecoder.decode(byteArrayOf(), 40) + imageList.images[0] + " ")
        activity.adapter.setList(imageList.images)
        val map = HashMap<Int, Any>()
        val images: Iterable<*> = imageList.images
        // LinkedHashMap keeps types in the order they first appear, which fixes the group indices
        // assigned below.
        val groups = LinkedHashMap<String, ArrayList<ImageItem>>()
        val iterator = images.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next() as ImageItem
            val type = item.type
            var group: ArrayList<ImageItem>? = groups[type]
            if (group == null) {
                group = ArrayList()
                groups[type] = group
            }
            group.add(item)
        }
        // Maps the index of each type group to its [start, end) range in the list
        var index = 0
        var start = 0
        val entryIterator = groups.entries.iterator()
        while (entryIterator.hasNext()) {
            val entry = entryIterator.next()
            val groupItems = entry.value
            // Example: types A, A, B give 0 -> [0, 2] and 1 -> [2, 3].
            val end = start + groupItems.size
            map[index] = listOf(start, end)
            start += groupItems.size
            ++index
        }
        // The new map replaces the previous cacheMap wholesale on every update.
        activity.cacheMap = map
    }
}
