/*
 * Walks the session's menu items in order, marking each item and publishing its index while its
 * action runs. It then waits until about 8 seconds have passed since the walk began. Every exit
 * path ends with a single onSettled.accept(true).
 */
package app.ad.rotation

import app.events.Config
import app.media.model2.Sink
import kotlinx.coroutines.delay

suspend fun PhraseViewModel.adRotationCoroutine(onSettled: Sink<Boolean>) {
    val menuItems = sessionInfo.menuSection?.items
    // A null menu section or an empty item list skips the walk but still waits 2 seconds before
    // settling.
    if (menuItems.isNullOrEmpty()) {
        delay(2000L)
        onSettled.accept(true)
        return
    }

    val startTime = System.currentTimeMillis()
    itemList.setValue(menuItems)

    for (index in menuItems.indices) {
        val currentItem = menuItems[index]
        currentItem.state = 2
        this.resultCode.setValue(index)

        currentItem.action()
        currentItem.state = 3

        // Every item except the last has its index published a second time after its action
        // returns.
        if (index < menuItems.size - 1) {
            this.resultCode.setValue(index)
        }
    }

    val elapsed = System.currentTimeMillis() - startTime
    // The 8-second budget is measured from just before the walk. For example, if the items took
    // 3000 ms, awaitResult gets 5000 ms. If the walk took longer than 8000 ms, the wait is
    // skipped.
    if (elapsed > 8000L) {
        onSettled.accept(true)
        return
    }

    // Log suffix is stored as a chained XOR byte array and decoded in place
    val waitSuffix = byteArrayOf()
    var pos = 18
    while (pos >= 1) {
        waitSuffix[pos] = (waitSuffix[pos].toInt() xor waitSuffix[pos - 1].toInt()).toByte()
        pos--
    }
    waitSuffix[0] = (waitSuffix[0].toInt() xor 78).toByte()
    Config.createCompleted().log(PhraseViewModel.logTag + " " + String(waitSuffix, Charsets.UTF_8))
    awaitResult(8000L - elapsed)

    val doneSuffix = byteArrayOf()
    pos = 16
    while (pos >= 1) {
        doneSuffix[pos] = (doneSuffix[pos].toInt() xor doneSuffix[pos - 1].toInt()).toByte()
        pos--
    }
    doneSuffix[0] = (56 xor doneSuffix[0].toInt()).toByte()
    Config.createCompleted().log(PhraseViewModel.logTag + " " + String(doneSuffix, Charsets.UTF_8))
    onSettled.accept(true)
}
