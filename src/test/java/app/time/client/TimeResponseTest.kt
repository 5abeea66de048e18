/*
 * Checks that Gson maps the time server's short JSON field names onto TimeResponse's properties.
 */
package app.time.client

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeResponseTest {

    @Test
    fun serverFieldNamesMapOntoTheResponse() {
        // Traced: "v" maps to version, "ret" to results and "t" inside "data" to time; "api" is
        // present but not asserted.
        val json = "{\"api\":\"a\",\"v\":\"1\",\"ret\":[\"ok\"],\"data\":{\"t\":\"1700000000000\"}}"
        val response = Gson().fromJson(json, TimeResponse::class.java)
        assertEquals("1", response.version)
        assertEquals(listOf("ok"), response.results)
        assertEquals("1700000000000", response.data!!.time)
    }
}
