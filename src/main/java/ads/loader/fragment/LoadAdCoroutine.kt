/*
 * Opens a news channel's page as a suspend lambda bound to an AdsPlugin, the channel and two
 * captured refs. The body asks PageFactory for a page creator and has it build a Fragment. It then
 * launches that fragment through a ScreenLauncher and starts a batch send on CacheManager's scope.
 * If either the creator or the fragment is null, it logs and throws AdsException before anything
 * is launched. invoke skips the normal start path and runs a fresh copy's body directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.loader.fragment

import android.app.Application
import androidx.fragment.app.Fragment
import app.common.core.base.di.holder.ComponentRegistry
import app.news.feature.ads.launch.LaunchConstants
import app.launcher.ScreenLauncher
import app.ads.guard.CacheManager
import app.ads.present.SyncController
import app.flow.page.factory.PageFactory
import app.ads.config.NewsConfig
import app.text.codec.core.impl.StringDecoder
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.launch
import strings.cipher.StringCipher
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

internal class LoadAdCoroutine(
    @JvmField val `this$0`: AdsPlugin,
    @JvmField val fragment: NewsConfig.NewsChannel,
    @JvmField val fragment2: Ref.ObjectRef<*>,
    @JvmField val contentId: Ref.ObjectRef<*>,
    @JvmField val syncCompanion: AdSyncRegistry.Companion,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure the lambda was resumed with, before any work starts.
        result.getOrThrow()
        val tag: String = LaunchConstants.TAG

        // fragment2 must hold a String and contentId a NewsConfig, or the casts throw. The last
        // PageSpec flag is true only when sortText equals the decoded string.
        val xPageCreator = PageFactory.createPage(
            PageFactory.PageSpec(
                fragment,
                tag,
                fragment2.element as String,
                (contentId.element as NewsConfig).sortText == StringDecoder.decode(byteArrayOf(), 24)
            )
        )
        // No creator for this channel gives code 51, and no fragment or screen is created.
        if (xPageCreator == null) {
            `this$0`.logger.error(
                StringDecoder.decode(byteArrayOf(), 10) + fragment.channelId
                        + StringCipher.decode(byteArrayOf(), 26)
            )
            val e = StringCipher.decode(byteArrayOf(), 179) + fragment.channelId
            throw AdsException(51, e)
        }
        // The channel is the context for the factory cache that createFragment receives.
        val platformsPlacement = AdPlacementFactory(fragment)
        val createFragment: Fragment? = xPageCreator.createFragment(fragment, platformsPlacement)
        // A creator that yields no fragment gives code 61.
        if (createFragment == null) {
            `this$0`.logger.error(
                StringDecoder.decode(byteArrayOf(), 147) + fragment.channelId
                        + StringDecoder.decode(byteArrayOf(), 197)
            )
            val e = StringDecoder.decode(byteArrayOf(), 216) + fragment.channelId
            throw AdsException(61, e)
        }
        // The Runnable runs at once on the calling thread; it is not posted anywhere.
        object : Runnable {
            override fun run() {
                val logger = `this$0`.logger
                val builder = StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 181))
                    .append(fragment.channelId).append(' ')
                // XOR-chain decoding of an inline string
                val bs = byteArrayOf()
                var index = 17
                while (index >= 1) {
                    val previous = index - 1
                    bs[index] = (bs[index].toInt() xor bs[previous].toInt()).toByte()
                    index = previous
                }
                bs[0] = (bs[0].toInt() xor 235).toByte()
                logger.debug(builder.append(String(bs, Charsets.UTF_8)).toString())

                val application: Application = ComponentRegistry.baseAppComponent.application
                val screenLauncher = ScreenLauncher(application, createFragment)
                // The source and the page binding must be set before launch() so the launched
                // screen sees them.
                screenLauncher.setSource(LaunchConstants.TAG)
                xPageCreator.bindPage(screenLauncher)
                screenLauncher.launch()

                // This only launches the batch send; invokeSuspend returns Unit without waiting
                // for sendBatch(false).
                CacheManager.instance.scope.launch {
                    // Throws NullPointerException inside the launched job if syncCompanion is
                    // null.
                    Objects.requireNonNull(syncCompanion)
                    (AdSyncRegistry.lazySyncController.value as SyncController).sendBatch(false)
                }
            }
        }.run()
        return Unit
    }

    /**
     * value is ignored; the captured fields are copied into a new instance with the given
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LoadAdCoroutine(
            `this$0`, fragment, fragment2, contentId, syncCompanion,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation, or the cast throws.
        val coroutine = create(p1, p2 as Continuation<*>) as LoadAdCoroutine
        // The body runs synchronously on the caller's thread. Its exceptions reach the caller, and
        // Unit is returned whatever the body returned.
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }
}
