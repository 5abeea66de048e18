/*
 * Runs a shell-command test for each item in a list of ranked items and publishes the item states
 * and the overall progress through two listener registries. Each call to runTaskOfPosition
 * launches one task. The task marks its item as running, awaits testNetDelay, stores the outcome
 * in rank and revision, and decrements the shared pendingCount. Nothing here sets pendingCount or
 * startTime, so both must be set before the first launch. When the last task finishes, it waits
 * for adLoaded until eight seconds have passed since startTime, then publishes the final progress.
 */
package app.scenes.envelopetest.model

import app.mireria.model.NamePair
import app.mireria.model.RankedItem
import app.permission.ui.RangeParser
import app.permission.ui.ShellExecutor
import app.text.helpers.StringHelpers
import app.ui.binding.base.BaseViewModel
import app.util.launchSafely
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import common.observable.ListenerRegistry
import common.text.StringDecoder

class EnvelopeTestViewModel : BaseViewModel() {
    val progress = ListenerRegistry(0)
    val items = ListenerRegistry<List<RankedItem>>()

    var pendingCount = 0
    var elapsedMillis = 0L
    var running = false
    var startTime = 0L
    var adLoaded = false

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    fun runTaskOfPosition(list: List<RankedItem>, position: Int) {
        val count: Int = list.size
        // Progress is the share of finished tasks as a percentage; with 4 items and pendingCount 3
        // it is 100 - 75 = 25.
        progress.setValue((100f - (pendingCount.toFloat() / count) * 100f).roundToInt())
        this.launchSafely {
            val item: RankedItem = list[position]
            // state 1: test running
            item.rank = -1
            item.revision = 1
            items.setValue(list)
            val test: NamePair = this@EnvelopeTestViewModel.testNetDelay(item.payload)
            // A parsed state of -1 counts as failure, and rank stays -1.
            if (test.state == -1) {
                // state 3: test failed
                item.rank = -1
                item.revision = 3
            } else {
                // state 2: test finished
                item.revision = 2
                item.rank = test.offset
            }
            pendingCount -= 1
            if (pendingCount == 0) {
                elapsedMillis = System.currentTimeMillis() - startTime
                // For example, if the tasks finished after 3000 ms, this waits up to 5000 ms more
                // for adLoaded.
                if (elapsedMillis < 8000L) {
                    this@EnvelopeTestViewModel.waitAdLoadEnd(8000L - elapsedMillis)
                }
            }
            progress.setValue(
                (
                    100f - (pendingCount.toFloat() / count) * 100f
                ).roundToInt()
            )
            items.setValue(list)
        }
    }

    suspend fun waitAdLoadEnd(timeoutMillis: Long): Boolean {
        // Polls every 100 ms and returns true once adLoaded is set, or false if the timeout passes
        // first.
        return withTimeoutOrNull(timeoutMillis) {
            while (!adLoaded) {
                kotlinx.coroutines.delay(100)
            }
            true
        } ?: false
    }

    suspend fun testNetDelay(tag: String): NamePair {
        // The command is a decoded string with the tag appended, so each item runs its own
        // command.
        val command = StringHelpers.decodeAndAppend(byteArrayOf(), 85, StringBuilder(), tag)
        var result: ShellExecutor.CommandResult? = null
        withContext(Dispatchers.IO) {
            result = ShellExecutor.execute(command)
        }
        val output = result?.output
        return RangeParser.parseRange(
            tag,
            if (!output.isNullOrEmpty()) output else ""
        )
    }
}
