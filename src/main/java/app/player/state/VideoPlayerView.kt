package app.player.state

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import app.download.cache.LogUtils
import app.text.decode.core.impl.StringDecoder
import app.text.helpers.StringHelpers
import com.mc.cpyr.module_player.AmazingVideoPlayerBindLifecycle
import com.mc.cpyr.module_player.PlayState
import common.text.TextDecoder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.video.VideoSize
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Wrapper around the player and its view with lifecycle binding and state dispatch.
 * - Attaches the player view to the container once playback is READY.
 * - Supports pausing and picks the resize mode from the video's aspect.
 */
class VideoPlayerView(val context: Context, var owner: LifecycleOwner) {

    val stateEvents = MutableLiveData<PlayStateHolder>()
    lateinit var player: SimpleExoPlayer
    private lateinit var container: FrameLayout
    private var attached = false
    lateinit var playerView: PlayerView

    /**
     * Logs the video and screen size and decides the fit mode.
     */
    private val videoListener: Player.Listener = object : Player.Listener {
        override fun onVideoSizeChanged(size: VideoSize) {
            val width = size.width
            val height = size.height
            val xfactor = if (height != 0) width / height else 0

            val tag = TextDecoder.decode(byteArrayOf(), 74)
            val builder = StringBuilder()
            StringHelpers.startLabeledInt(byteArrayOf(), 75, builder, width)
            StringHelpers.appendLabeledInt(byteArrayOf(), 186, builder, height)
            Log.i(
                tag,
                builder.append(TextDecoder.decode(byteArrayOf(), 30)).append(xfactor).toString()
            )
            val screenTag = TextDecoder.decode(byteArrayOf(), 232)
            val screenBuilder = StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 228))
                .append(StringHelpers.displayMetricsOf(byteArrayOf(), 42, context.resources).widthPixels)
                .append(StringDecoder.decodeString(byteArrayOf(), 26))
            StringHelpers.appendAndLog(
                screenBuilder,
                context.resources.displayMetrics.heightPixels,
                screenTag
            )
            if (width > height) {
                playerView.setResizeMode(1)
            } else {
                playerView.setResizeMode(2)
            }
        }
    }

    /**
     * Player events listener: mirrors state updates into the state events.
     * Attaches to container when READY, switches state to BUFFERING/ERROR/etc.
     */
    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

            Log.i(
                StringDecoder.decodeString(byteArrayOf(), 12),
                StringDecoder.decodeString(byteArrayOf(), 87) + playWhenReady
            )
        }

        override fun onPlaybackStateChanged(state: Int) {
            Log.i(
                TextDecoder.decode(byteArrayOf(), 164),
                TextDecoder.decode(byteArrayOf(), 24) + state
            )


            if (state == 1) {
                stateEvents.setValue(PlayStateHolder(PlayState.ERROR))

            } else if (state == 2) {
                stateEvents.setValue(PlayStateHolder(PlayState.BUFFERING))

            } else if (state == 3) {


                if (!attached) {
                    LogUtils.logger.log(StringDecoder.decodeString(byteArrayOf(), 240))
                    container.addView(playerView)

                    attached = true
                }
                stateEvents.setValue(PlayStateHolder(PlayState.READY))

            } else if (state == 4) {
                stateEvents.setValue(PlayStateHolder(PlayState.COMPLETE))

            }
        }
    }

    init {
        playerView = PlayerView(context)
        // The builder's flag allows a single build.
        val builder = SimpleExoPlayer.Builder(context)
        this.player = builder.build()
        playerView.setUseController(false)
        playerView.setPlayer(this.player)
        player.addListener(this.videoListener)
        player.addListener(this.playerListener)
        owner.lifecycle.addObserver(AmazingVideoPlayerBindLifecycle(this))
    }

    /**
     * Pause playback and publish the PAUSE state.
     */
    fun pause() {
        this.player.setPlayWhenReady(false)
        stateEvents.setValue(PlayStateHolder(PlayState.PAUSE))
    }

    /**
     * Load a media source into the player and configure it.
     * @param container UI host that will receive the player view
     * @param url URL of the video to play
     * @param defineOn receives the state events
     */
    fun loadVideo(
        container: FrameLayout,
        url: String,
        defineOn: (MutableLiveData<PlayStateHolder>) -> Unit
    ) {
        // Kept so the view can be attached once playback is READY.
        this.container = container

        // Detach from old parent, set player.
        LogUtils.logger.log(TextDecoder.decode(byteArrayOf(), 139))
        if (playerView.parent != null) {
            val parent = playerView.parent as ViewGroup
            val index = parent.indexOfChild(playerView)
            if (index >= 0) {
                parent.removeViewAt(index)
                attached = false
            }
        }
        playerView.setPlayer(player)

        val dataSourceFactory = DefaultDataSourceFactory(context)
        val extractorsFactory = DefaultExtractorsFactory()
        val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()

        // Playback properties of the media item built from the URL.
        val uri = Uri.parse(url)
        val progressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .setLoadErrorHandlingPolicy(loadErrorPolicy)
            .createMediaSource(MediaItem.fromUri(uri))

        // Replace the playlist with the new source and post the update message.
        player.setMediaSource(progressiveMediaSource)

        // Apply the default audio attributes.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)

        // Start auto-playback immediately.
        player.setPlayWhenReady(true)
        player.setRepeatMode(1)
        player.prepare()

        defineOn(stateEvents)
    }

}
