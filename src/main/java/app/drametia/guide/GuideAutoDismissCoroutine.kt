/*
 * After a five-second delay, dismisses the host's current guide if one exists.
 */
package app.drametia.guide

import kotlinx.coroutines.delay

class GuideAutoDismissCoroutine(val host: PhraseViewModel) {
    suspend fun run() {
        delay(5000L)
        host.showGuide.host.owner.guide?.dismiss()
    }
}
