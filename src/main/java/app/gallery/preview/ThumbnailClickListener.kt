/*
 * Handles a click on a thumbnail in a RecycledFragment's list. It bundles the clicked MediaItem2
 * with the fragment's folder path, then opens a fixed route carrying that bundle.
 */
package app.gallery.preview

import android.os.Bundle
import android.view.View
import app.media.model.MediaItem2
import base.router.RouterProvider
import app.ui.base.BaseRecyclerAdapter

class ThumbnailClickListener(
    val owner: RecycledFragment,
) : BaseRecyclerAdapter.OnItemClickListener<MediaItem2> {

    override fun onItemClick(view: View, position: Int, item: MediaItem2) {
        val bundle = Bundle()
        val mediaItem = item as MediaItem2
        // The folder path is fetched from the fragment on each click rather than stored in the
        // listener.
        val folderPath = RecycledFragment.requireFolderPath(owner)
        bundle.putParcelable(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 207), mediaItem)
        bundle.putString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 41), folderPath)
        RouterProvider.Navigator.get().build(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 212))
            .withBundle(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 121), bundle).navigation()
    }
}
