package app.strings.xor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XorStringTableTest {

    @Test
    fun eachCallUnscramblesAFreshArray() {
        val first = XorStringTable.decodeConstant01()
        assertEquals(first, XorStringTable.decodeConstant01())
        assertEquals(XorStringTable.decodeConstant02(), XorStringTable.decodeConstant02())
        assertNotEquals(first, XorStringTable.decodeConstant02())
    }
}
