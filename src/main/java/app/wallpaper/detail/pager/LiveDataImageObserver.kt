/*
 * Given a LiveData of bitmaps, observes it with the fragment as lifecycle owner and shows each
 * emitted bitmap, null included, in the image view.
 */
package app.wallpaper.detail.pager

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class LiveDataImageObserver(val fragment: WallpaperDetailFragment, val imageView: ImageView) : Function1<LiveData<Bitmap?>, Unit> {

    public override fun invoke(liveData: LiveData<Bitmap?>) {
        liveData.observe(this.fragment, Observer { bitmap ->
            imageView.setImageBitmap(bitmap)
        })
    }
}
