/*
 * Builds the item list for a console screen from two sources: the names in an asset directory and
 * the entries of an asset XML loader. loadItems does the asset listing and the XML load on the IO
 * dispatcher. It adds two keyed items only when the XML yields entries, then one split item per
 * asset name. Each item fetches its text later through loadText. The binding is created in
 * createBinding and must exist before recyclerView or onActivityCreated touch it.
 */
package app.props.console

import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.strings.StringDecoder
import app.device.XmlEntryLoader
import app.props.databinding.BitmapHelper
import kotlinx.coroutines.withContext
import support.strings.StringCipher

class VersionConsoleFragment : AbsConsoleFragment() {

    /**
     * Being lateinit, reading this before createBinding runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BitmapHelper

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {

        binding = BitmapHelper.inflate(
            inflater,
            parent,
            false
        )

        return binding
    }

    override fun onContentLoaded() {
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {

        // Taken on the calling thread before switching dispatchers; requireActivity throws if the
        // fragment is not attached.
        val activityRef = requireActivity()

        val assetNames = withContext(Dispatchers.IO) {
            // Inline-encoded string: each byte is xored with the one before it, the first one with 94
            val bs = byteArrayOf()
            // Runs from the end down so each byte is xored with its still-encoded predecessor; a
            // forward loop would use bytes that were already decoded.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte is done last because the loop still needed its encoded value to
            // decode index 1.
            bs[0] = (94 xor bs[0].toInt()).toByte()
            activityRef.assets.list(String(bs, Charsets.UTF_8))
        }

        // Capacity is the asset count plus the two keyed items, so a null listing gives 2.
        val result = ArrayList<ConsoleItem>((assetNames?.size ?: 0) + 2)

        val xdd = XmlEntryLoader.AssetXmlLoader(
            StringDecoder.decode(byteArrayOf(), 117),
            StringCipher.decode(byteArrayOf(), 96)
        )

        // Both keyed items share this one loader; a null or empty entry result skips both of them.
        withContext(Dispatchers.IO) {
            xdd.getEntries()
        }?.takeIf { it.isNotEmpty() }?.let {

            addItem(
                result,
                KeyedValueItem(
                    StringCipher.decode(byteArrayOf(), 65),
                    xdd,
                    StringCipher.decode(byteArrayOf(), 93)
                )
            )

            addItem(
                result,
                KeyedValueItem(
                    StringCipher.decode(byteArrayOf(), 45),
                    xdd,
                    StringDecoder.decode(byteArrayOf(), 57)
                )
            )
        }

        // A null listing adds no items here.
        assetNames?.forEach {

            addItem(
                result,
                SplitAfterDash(it)
            )
        }

        return result
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 44))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class KeyedValueItem(
        text: CharSequence,
        private val source: XmlEntryLoader,
        private val key: String
    ) : SimpleConsoleItem(text) {

        override suspend fun loadText(): CharSequence {
            return source.getValue(key)
        }
    }

    class SplitAfterDash(text: CharSequence) :
        SimpleConsoleItem(text) {

        /**
         * Splits at the first dash only and shortens the title as a side effect, e.g. "a-b-c"
         * leaves title "a" and returns "b-c"; with no dash, text is returned unchanged.
         */
        override suspend fun loadText(): CharSequence {

            val dashIndex =
                title.indexOf('-')

            if (dashIndex == -1)
                return text

            val before =
                title.subSequence(0, dashIndex)

            val after =
                title.subSequence(
                    dashIndex + 1,
                    title.length
                )

            title = before

            return after
        }
    }

    companion object
}
