package app.player.state

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import app.download.cache.LogUtils
import app.text.decode.core.impl.StringDecoder
import app.text.helpers.StringHelpers
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.mc.cpyr.module_player.AmazingVideoPlayerBindLifecycle
import com.mc.cpyr.module_player.PlayState
import common.text.TextDecoder
import java.util.Collections
import java.util.Objects
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0000o0o.OooOo00_2
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0000o0o.o000O00O
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0000o0o.oO00o
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o000O0oO
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00O00Oo
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00O0o0.OoooOOO_2
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO.oO0OOoOO
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO.ooO00oo0
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0O00O0O
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0O00OO
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0O0oOo0
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0o0000o.oO00o0Oo
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0o0OoOO
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0oOooo
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oOo00O0o
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oOooo0o.oOO0O0_2
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.ooOOo00O
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oooOO00.o0o0Oo_2
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oooOO00.ooOoOO0_2
import oOOOOoo0.oOO0O0.o000o000.oO000oo0.O0OoO0o.oOO00OOO.oo0o0OO0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Wrapper around the player and its view with lifecycle binding and state dispatch.
 * - Attaches the player view to the container once playback is READY.
 * - Supports pausing and picks the resize mode from the video's aspect.
 */
class VideoPlayerView(val context: Context, var owner: LifecycleOwner) {

    val stateEvents = MutableLiveData<PlayStateHolder>()
    lateinit var player: oOo00O0o
    private lateinit var container: FrameLayout
    private var attached = false
    lateinit var playerView: oOO0O0_2

    /**
     * Logs the video and screen size and decides the fit mode.
     */
    private val videoListener: OoooOOO_2 = object : OoooOOO_2 {
        override fun o0oOOoOO(width: Int, height: Int, rotationDegrees: Int, pixelRatio: Float) {
            val xfactor = width / height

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
    private val playerListener: ooOOo00O.o0oOOoOO = object : ooOOo00O.o0oOOoOO {
        override fun o00OooOo(playWhenReady: Boolean, reason: Int) {

            Log.i(
                StringDecoder.decodeString(byteArrayOf(), 12),
                StringDecoder.decodeString(byteArrayOf(), 87) + playWhenReady
            )
        }

        override fun o0OOoO00(state: Int) {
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
        playerView = oOO0O0_2(context)
        // The builder's flag allows a single build.
        val builder = oOo00O0o.oO000oo0(context)
        oo0o0OO0_2.oOoo0o0(!builder.o0o0Oo)
        builder.o0o0Oo = true
        this.player = oOo00O0o(builder)
        playerView.setUseController(false)
        playerView.setPlayer(this.player)
        player.oO00o0Oo(this.videoListener)
        player.oooooooo(this.playerListener)
        owner.lifecycle.addObserver(AmazingVideoPlayerBindLifecycle(this))
    }

    /**
     * Pause playback and publish the PAUSE state.
     */
    fun pause() {
        this.player.OoooO(false)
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

        val dataSourceFactory: ooOoOO0_2 = ooOoOO0_2(context)
        val extractorsFactory = oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oooOOOoO.ooOoOO0_2()
        val loadErrorPolicy: o0o0Oo_2 = o0o0Oo_2()

        // Playback properties of the media item built from the URL.
        val uri = Uri.parse(url)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        val streamKeys: List<Nothing> = Collections.emptyList()
        val subtitles: List<Nothing> = Collections.emptyList()
        oo0o0OO0_2.oOoo0o0(true)
        val playbackProperties: o000O0oO.oooOO0o?
        val uriString: String?
        if (uri != null) {
            playbackProperties =
                o000O0oO.oooOO0o(uri, null, null, null, streamKeys, null, subtitles, null, null)
            uriString = uri.toString()
        } else {
            uriString = null
            playbackProperties = null
        }
        Objects.requireNonNull(uriString)
        val properties = Objects.requireNonNull(playbackProperties)!!
        val progressiveMediaSource = oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO.o0o0Oo_2(
            properties.o0oOOoOO,
            dataSourceFactory,
            extractorsFactory,
            loadErrorPolicy,
            null,
            1048576,
            properties.o000o000,
            null
        )

        // Replace the playlist with the new source and post the update message.
        player.OoooO0()
        Objects.requireNonNull(player.oOO0O0)
        val impl: o00O00Oo = player.ooOoOO00
        Objects.requireNonNull(impl)
        val sources: List<oO0OOoOO> = Collections.singletonList(progressiveMediaSource)
        impl.oO00o0Oo()
        impl.getCurrentPosition()
        impl.OooOo00++
        if (!impl.oOOo0o0o.isEmpty()) {
            impl.oOOOoo0O(0, impl.oOOo0o0o.size)
        }
        val holders = ArrayList<o0O00OO.O0OoO0o>()
        for (i in 0 until sources.size) {
            val holder = o0O00OO.O0OoO0o(sources[i], impl.oOO0O0)
            holders.add(holder)
            impl.oOOo0o0o.add(i + 0, o00O00Oo.o0oOOoOO(holder.oO000oo0, holder.o0oOOoOO.ooOoOO0))
        }
        val shuffleOrder: ooO00oo0 = impl.o00o0o0O.oOOOoOOO(0, holders.size)
        impl.o00o0o0O = shuffleOrder
        val timeline = o0O00O0O(impl.oOOo0o0o, shuffleOrder)
        if (!timeline.o0o0Oo() && -1 >= timeline.oOOOoOOO) {
            throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
        }
        val windowIndex = timeline.o0oOOoOO(impl.OoooO)
        val playbackInfo: o0oOooo = impl.o00OooOo(
            impl.OoooOOO, timeline,
            impl.oOo00ooo(timeline, windowIndex, -9223372036854775807L)
        )
        var playbackState = playbackInfo.ooOoOO00
        if (windowIndex != -1 && playbackState != 1) {
            if (!timeline.o0o0Oo() && windowIndex < timeline.oOOOoOOO) {
                playbackState = 2
            } else {
                playbackState = 4
            }
        }
        val newPlaybackInfo = playbackInfo.oOOOOoo0(playbackState)
        val internalPlayer: o0o0OoOO = impl.oOOOOoo0_4
        val startPositionMs = o0O0oOo0.o0oOOoOO(-9223372036854775807L)
        val currentShuffleOrder = impl.o00o0o0O
        internalPlayer.oOOO00oO.O0OoO0o(
            17,
            o0o0OoOO.o0oOOoOO(holders, currentShuffleOrder, windowIndex, startPositionMs, null)
        ).sendToTarget()
        impl.oO0OOOo(newPlaybackInfo, false, 4, 0, 1, false)

        // Apply the default audio attributes.
        val audioAttributes = oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0OOooOo.ooOoOO0_2.oooOO0o
        player.OoooO0()
        if (!player.oOOOoo0O) {
            if (!oO00o0Oo.o0oOOoOO(player.oo0Oooo, audioAttributes)) {
                player.oo0Oooo = audioAttributes
                player.oO0OOOo(1, 3, audioAttributes)
                player.ooOoOO0.O0OoO0o(oO00o0Oo.OooOo00(1))
                val analytics: o000O00O = player.oOO0O0
                val eventTime: oO00o.o0oOOoOO = analytics.oo0OOoo()
                val event = OooOo00_2(eventTime, audioAttributes)
                analytics.oOO0O0.put(1016, eventTime)
                val listeners = analytics.ooO0oO0o
                listeners.oO000oo0(1016, event)
                listeners.o0oOOoOO()
                for (audioListener: oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0OOooOo.o0o0Oo_2 in player.oOOOOoo0_4) {
                    audioListener.ooOoOO00()
                }
            }
            player.oOOO00oO.O0OoO0o(audioAttributes)
            val playWhenReady = player.postValue()
            val playerCommand = player.oOOO00oO.oOOOoOOO(playWhenReady, player.getPlaybackState())
            player.o00ooooO(playWhenReady, playerCommand, oOo00O0o.oO0OoOo0(playWhenReady, playerCommand))
        }

        // Start auto-playback immediately.
        player.OoooO(true)
        player.OoooO0()
        player.ooOoOO00.setRepeatMode(1)
        player.prepare()

        defineOn(stateEvents)
    }

}
