package app.device

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

@RunWith(RobolectricTestRunner::class)
class XmlEntryLoaderTest {

    private val loader = object : XmlEntryLoader() {
        override val rootTag = "config"
        override fun openStream(): InputStream = ByteArrayInputStream(ByteArray(0))
    }

    private fun parserAtRoot(xml: String): XmlPullParser {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader(xml))
        while (parser.next() != XmlPullParser.START_TAG) continue
        return parser
    }

    @Test
    fun eachChildBecomesANameValueEntry() {
        val entries = loader.parseEntries(parserAtRoot("<config><brand>acme</brand><sdk>30</sdk><empty/></config>"))
        assertEquals(
            listOf(
                XmlEntryLoader.Entry("brand", "acme"),
                XmlEntryLoader.Entry("sdk", "30"),
                XmlEntryLoader.Entry("empty", "")
            ),
            entries
        )
    }

    @Test(expected = org.xmlpull.v1.XmlPullParserException::class)
    fun anotherRootTagIsRejected() {
        loader.parseEntries(parserAtRoot("<other><a>1</a></other>"))
    }
}
