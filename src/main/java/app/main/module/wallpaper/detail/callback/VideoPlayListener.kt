/*
 * Given a page's play-state LiveData, it ties an observer to the fragment's view lifecycle, and
 * each delivered state toggles the page's cover image.
 */
package app.main.module.wallpaper.detail.callback

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.player.state.PlayStateHolder
import com.mc.cpyr.module_player.PlayState
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** Hides a page's cover image while its video plays and shows it again otherwise. */
class VideoPlayListener(
    private val fragment: WallpaperDetailFragment,
    private val imageView: ImageView
) : (MutableLiveData<PlayStateHolder>) -> Unit {

    override fun invoke(states: MutableLiveData<PlayStateHolder>) {
        // Dropping this owner's earlier observers first keeps repeated calls from stacking
        // observers on the same LiveData.
        states.removeObservers(fragment.viewLifecycleOwner)
        // Only READY hides the cover; INVISIBLE keeps its layout space, so the page does not jump
        // when playback starts.
        states.observe(fragment.viewLifecycleOwner, Observer { holder ->
            imageView.visibility = if (holder.state == PlayState.READY) View.INVISIBLE else View.VISIBLE
        })
    }
}
