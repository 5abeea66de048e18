/*
 * Turns one pooled native ad entry into an AdCreative that the ad layer can display, and keeps
 * that creative behind a soft reference so later calls can reuse it. createAdLayout builds the
 * creative, and isLayoutReady reports the first show. recycle then releases the entry, and its
 * status reset depends on whether a show was reported. The showed flag links the last two: recycle
 * sets the lock status to 0 only if isLayoutReady never ran, and otherwise marks the entry closed.
 */
package ad.nativead.render

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.ad.cache.AdCache
import ads.config.helper.AdHelper
import app.ad.model2.AdItem
import app.ad.nat.NativeAdManager
import app.ad.nat.NativeDataPool
import app.ad.session.model.AdCreative
import app.ad.show.AdEventCallback
import app.ad.view.AdViewFactory
import app.files.util.AppContext
import app.logging.core.DpLogger
import app.logging.ext.info
import app.text.codec.TextDecoder
import app.text.helpers.StringDecoder
import app.ui.widget.UrlImageView
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class NativeAdWrapper(val adEntry: AdItem, val adParam: ADParam): AdViewFactory() {

  val logTag =
    TextDecoder.decode(byteArrayOf(), 59) + adEntry.key + "]"

  val adId: Int = adParam.id
  val ecpm: Int = adParam.ecpm

  /**
   * Soft, so the garbage collector may drop the creative under memory pressure, and the next
   * createAdLayout call then builds a fresh one.
   */
  override var cachedView: SoftReference<AdCreative>? = null

  override fun getType(): String {
    return adEntry.type
  }

  override fun createAdLayout(
    context: Context, unitId: String, lifeOwner: LifecycleOwner?, callback: AdEventCallback?
  ): AdCreative {
    // A reused creative keeps the unitId, callback and lifeOwner from the call that built it.
    cachedView?.get()?.let { return it }
    Objects.requireNonNull(NativeAdManager.getInstance())
    val nativeAd = NativeDataPool.getInstance().obtainEntry(adParam)
    // This throws before adParam.positionName is touched, so a failed call leaves adParam
    // unchanged.
    if (nativeAd == null) throw Exception(StringDecoder.decode(byteArrayOf(), 118))
    adParam.positionName = unitId
    val id = adParam.id
    val title = nativeAd.ooOoOO00() ?: ""
    val desc = nativeAd.oO000oo0() ?: ""
    val actionText = nativeAd.o0oOOoOO() ?: TextDecoder.decode(byteArrayOf(), 230)
    // The cover comes from a random entry of mImageList, then mIconUrl, then "". An empty or null
    // list falls through to the icon.
    var coverUrl = nativeAd.mImageList?.randomOrNull()
    if (coverUrl == null) coverUrl = nativeAd.mIconUrl
    if (coverUrl == null) coverUrl = ""
    // When the ad has no icon, the cover is reused, so iconUrl is never null.
    val iconUrl = nativeAd.mIconUrl ?: coverUrl
    val videoImage = nativeAd.mLogoBitmap
    // Three renderType strings map to 1 to 3. Any other value, including null, becomes 4, which
    // triggers the size lookup further down.
    val renderType: Int = when (nativeAd.renderType) {
      StringDecoder.decode(byteArrayOf(), 121) -> 1
      StringDecoder.decode(byteArrayOf(), 175) -> 2
      StringDecoder.decode(byteArrayOf(), 249) -> 3
      else -> 4
    }
    // A view supplied by the ad entry is used as is. The code below only builds a fallback view
    // when the entry supplies none.
    var adView = nativeAd.O0OoO0o()
    if (adView == null) {
      DpLogger.info(tag = logTag, message = StringDecoder.decode(byteArrayOf(), 107))
      // Render type 3 plays the cover url as a video, every other type shows it as an image
      if (renderType != 3) {
        adView = UrlImageView(context)
        adView.scaleType = ImageView.ScaleType.FIT_XY
        adView.imageUrl = coverUrl
      } else {
        val videoView = VideoView(context)
        val metadata = MediaMetadata.Builder()
          .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
          .build()
        val mediaItem =
          UriMediaItem.Builder(Uri.parse(coverUrl)).setMetadata(metadata).build()
        val player = MediaPlayer(context)
        videoView.setPlayer(player)
        player.setMediaItem(mediaItem)
        // Playback starts once prepare completes, and the listener runs on a newly created
        // single-thread executor.
        player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
        // Without a lifeOwner, no lifecycle observer is registered for the player.
        lifeOwner?.lifecycle?.addObserver(MediaObserver(player))
        adView = videoView
      }
    }
    val sourceType = AdHelper.toAdSource(adParam.platformName)
    // A missing trigger key yields "", which is converted like any other platform name.
    val triggerPlatform = adParam.extraMap?.get(TextDecoder.decode(byteArrayOf(), 8)) ?: ""
    val triggerSource = AdHelper.toAdSource(triggerPlatform)
    DpLogger.info(tag = logTag,
      message = "${StringDecoder.decode(byteArrayOf(), 240)}${triggerPlatform}${StringDecoder.decode(byteArrayOf(), 157)}${triggerSource}${StringDecoder.decode(byteArrayOf(), 23)}${sourceType}")
    // Wrapping happens when either the ad's own platform or the trigger platform maps to
    // AdSource.MTG.
    if (sourceType == AdSource.MTG || triggerSource == AdSource.MTG) {
      // Move the view into a new container, detaching it from its previous parent
      val context = AppContext.context
      val parent = RelativeLayout(context)
      (adView.parent as? ViewGroup)?.removeAllViews()
      parent.addView(adView)
      adView = parent
    }
    val adCreative = AdCreative(
      id, title, desc, adView, renderType, nativeAd.mImageList, actionText, iconUrl, videoImage
    )
    val left = adParam.params[StringDecoder.decode(byteArrayOf(),
      26)]?.toFloatOrNull() ?: 0F
    val top = adParam.params[StringDecoder.decode(byteArrayOf(),
      25)]?.toFloatOrNull() ?: 0F
    // Params values are treated as dp and rounded to pixels. For example, left = 10 at density
    // 2.75 gives 27.5 + 0.5 = 28.
    adCreative.priority = (left * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    adCreative.index = (top * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    DpLogger.info(tag = logTag,
      message = "${StringDecoder.decode(byteArrayOf(), 224)}${renderType}${TextDecoder.decode(byteArrayOf(), 75)}${left}${TextDecoder.decode(byteArrayOf(), 5)}${top}")
    // For type 4 the pixel values above are replaced by the view's layout width and height. For
    // example, 600x300 sets priority 600 and index 300.
    if (renderType == 4) {
      var params = adView.layoutParams
      // Without a positive size on the view itself, take the first child that has one
      if (!(params != null && params.width > 0 && params.height > 0) && adView is ViewGroup) {
        val childCount = adView.childCount
        var index = 0
        while (index < childCount) {
          params = adView.getChildAt(index).layoutParams
          if (params != null && params.width > 0 && params.height > 0) {
            break
          }
          index++
        }
      }
      // If neither the view nor any child has a positive size, params is whatever was read last,
      // which may be the view's own params or the last child's. Those values, including negative
      // ones, are still written.
      if (params != null) {
        DpLogger.info(tag = logTag,
          message = TextDecoder.decode(byteArrayOf(), 123) + params.width + StringDecoder.decode(byteArrayOf(), 102) + params.height)
        val width = params.width
        val height = params.height
        adCreative.priority = width
        adCreative.index = height
      }
    }
    adCreative.viewGroups = NativeAdRenderer(nativeAd) as app.media.model2.PairConsumer<ViewGroup, MutableList<android.view.View>>
    adCreative.clickListener = AdViewCloseListener(callback)
    cachedView = SoftReference(adCreative)
    return adCreative
  }

  /**
   * Shared by isLayoutReady and recycle.
   */
  val showed: AtomicBoolean = AtomicBoolean(false)
  override fun isLayoutReady(): Boolean {
    // Only the first caller, even across threads, wins the compare-and-set, so show events fire
    // once per wrapper.
    val first = showed.compareAndSet(false, true)
    if (first) {
      DpLogger.info(tag = logTag, message = StringDecoder.decode(byteArrayOf(), 43))
      adParam.onSelfShow()
      adParam.onADShow()
      // After the first show the wrapper is removed from AdCache under adEntry.value.
      val entry = AdCache.instance.entries[adEntry.value]
      if (!entry.isNullOrEmpty()) {
        entry.remove(this)
      }
    }
    // The method returns true on every call. The flag only limits the side effects.
    return true
  }

  fun recycle() {
    eventListener = null
    // The manager's slot for this id is cleared whether or not caching is enabled.
    NativeAdManager.getInstance().entries.put(adParam.id, null)
    // When caching is disabled, cachedView and adParam's status are left untouched.
    if (AdHelper.isCacheEnabled(adEntry)) {
      cachedView = null
      DpLogger.info(tag = logTag, message = StringDecoder.decode(byteArrayOf(), 24) + showed.get())
      // An ad that was never shown has its lock status set to 0. One that was shown is marked
      // closed instead.
      if (!showed.get()) {
        adParam.setLockStatus(0)
      } else {
        adParam.setStatusClosed()
      }
    }
  }

  companion object {

    const val DEFAULT_STATE = 0
  }
}
