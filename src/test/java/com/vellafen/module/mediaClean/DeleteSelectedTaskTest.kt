package com.vellafen.module.mediaClean

import app.clean.ui.ImageCleanFragment
import app.media.model2.TrackInfo
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteSelectedTaskTest {

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theDeleteStepRemovesTheSelectedFiles() {
        // the media lists keep each item's path in mimeType
        val picture = File.createTempFile("picture", ".jpg").apply { writeText("pixels") }
        val step = DeleteSelectedTask(DeleteClickListener(ImageCleanFragment()), arrayListOf(TrackInfo(mimeType = picture.path)))
        val done = CompletableFuture<Any?>()
        GlobalScope.launch { done.complete(step.execute()) }

        assertEquals(true, done.get(10, TimeUnit.SECONDS))
        assertFalse(picture.exists())
    }
}
