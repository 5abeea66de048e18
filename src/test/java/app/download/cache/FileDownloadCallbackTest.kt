package app.download.cache

import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileDownloadCallbackTest {

    @Test
    fun aBodyOfUnknownLengthIsSavedAndReportedFinished() {
        val out = File.createTempFile("download", ".bin")
        val reports = mutableListOf<Pair<Int, Boolean>>()
        val callback = FileDownloadCallback(out, ByteArray(4), Ref.IntRef()) { progress, finished -> reports += progress to finished }
        val request = Request.Builder().url("http://localhost/file").build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(Buffer().writeUtf8("0123456789").asResponseBody(null, -1)).build()

        callback.onResponse(OkHttpClient().newCall(request), response)

        assertEquals("0123456789", out.readText())
        assertTrue(reports.all { it.first >= 0 })
        assertEquals(100 to true, reports.last())
    }
}
