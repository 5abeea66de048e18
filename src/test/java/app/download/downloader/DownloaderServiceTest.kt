package app.download.downloader

import android.app.DownloadManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {

    @Test
    fun eachAddressIsEnqueuedOnceAndARepeatUsesItsRecordedDownload() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val service = DownloaderService()

        service.download("http://localhost/app.apk")
        assertEquals(1, shadowOf(manager).requestCount)

        service.download("http://localhost/app.apk")
        assertEquals(1, shadowOf(manager).requestCount)

        // another address has its own record
        service.download("http://localhost/other.apk")
        assertEquals(2, shadowOf(manager).requestCount)
    }
}
