/*
 * Loads name/value pairs from an XML stream that each subclass supplies, and caches them in a list
 * and in a map keyed by name. getEntries calls loadXml only when the cached list is empty. loadXml
 * opens the stream, moves to the first start tag and passes the parser to parseEntries. It then
 * replaces the list and rebuilds the map under the instance lock. AssetXmlLoader reads the stream
 * from a file in the app's assets.
 */
package app.device

import android.content.Context
import base.component.di.baseAppComponent
import base.util.log.AppLog
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlEntryLoader {

    companion object {}

    abstract val rootTag: String

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    val context: Context
        get() = baseAppComponent.context

    /** 缓存区，请只在 [loadXml] 中修改 */
    private var entries: List<Entry> = mutableListOf()

    /**
     * Filled only by loadXml; when two entries share a name, the later one wins.
     */
    var entryMap = HashMap<String, Entry>(16)

    fun getEntries(): List<Entry> {
        // An empty list counts as not loaded, so a file with no entries is read again on every
        // call.
        if (entries.isEmpty()) {
            try {
                loadXml()
            } catch (e: Exception) {
                // 空的交上去，用来占位
                val builder = StringBuilder()
                    .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 50)).append(rootTag)
                // If loading fails, the exception is logged and the empty list is returned.
                AppLog.logException(e,
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.OoO00(byteArrayOf(), 211, builder))
            }
        }
        return entries
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun loadXml() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        parser.setFeature(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 159), false)

        openStream().use { stream ->
            InputStreamReader(stream, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 0)).use { reader ->
                parser.setInput(reader)
                // Skips everything before the first element so that parseEntries starts on the
                // root tag.
                while (parser.next() != XmlPullParser.START_TAG) continue

                val list = parseEntries(parser)
                // The list and the map are replaced together while holding the lock on this
                // loader.
                synchronized(this) {
                    entries = list
                    entryMap.clear()
                    list.forEach { dev ->
                        entryMap[dev.name] = dev
                    }
                }
            }
        }
    }

    fun getValue(name: String): String {
        // A name that is not in the map gives an empty string, not null.
        return entryMap[name]?.value ?: ""
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<Entry> {
        // Throws XmlPullParserException unless the parser is on a start tag named rootTag.
        parser.require(XmlPullParser.START_TAG, null, rootTag)

        val entries = ArrayList<Entry>()
        var next: Entry? = null
        while (true) {
            val typeNext = parser.next()
            // Parsing stops at the end tag of the root; for example, <root><k>v</k></root> gives
            // one Entry named k with value v.
            if (typeNext == XmlPullParser.END_TAG && parser.name == rootTag) break

            when(parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (next != null) {
                        // skip the whole nested element
                        if (parser.eventType != XmlPullParser.START_TAG) throw IllegalStateException()
                        // Counts start and end tags so that everything inside the nested element
                        // is passed over.
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    next = Entry(name = parser.name, value = "")
                }

                XmlPullParser.END_TAG -> {
                    // An entry is added at its closing tag; an end tag with no pending entry adds
                    // nothing.
                    next?.also { entries.add(it) }
                    next = null
                }

                XmlPullParser.TEXT -> {
                    if (next != null) {
                        // Text is kept only while an element is open, so whitespace between
                        // elements is ignored; a later text event replaces an earlier one.
                        next.value = parser.text ?: ""
                    }
                }
            }
        }
        return entries
    }

    class Entry(var name: String, var value: String) {
        override fun equals(other: Any?): Boolean {
            // Equality compares name and value; both are mutable, so changing them changes the
            // hash code.
            return this === other || other is Entry
                && this.name == other.name
                && this.value == other.value
        }
        override fun hashCode() = name.hashCode() * 31 + value.hashCode()
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 96)).append(name)
                .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 176)).append(value)
            return oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(byteArrayOf(), 140, builder)
        }
    }

    class AssetXmlLoader(val fileName: String, override val rootTag: String) : XmlEntryLoader() {

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            // fileName is a path relative to the assets folder; a missing file throws IOException.
            return context.assets.open(fileName)
        }
    }
}
