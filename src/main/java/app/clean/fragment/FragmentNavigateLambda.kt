/*
 * Handles a click on a Part by storing its extra in the shared RouterHolder, opening a routed page
 * with the part's type and the fragment's cleanType as int arguments, then reporting a click
 * event. The holder is created on first use, so it exists before anything is stored. Reporting
 * happens only for types 2, 3 and 4, and each has its own event key. The label for that event is
 * picked from cleanType.
 */
package app.clean.fragment

import app.mine.model.Part
import app.tracking.events.EventReporter
import app.common.data.store.memory.holder.RouterHolder
import app.lib.router.core.launcher.RouterProvider
import app.util.text.codec.impl.StringDecoder
import com.vellafen.module.tx.TxCleanFragment
import protect.strings.TextDecoder

/**
 * Stores the clicked item, navigates to its page and reports the click.
 */
class FragmentNavigateLambda(private val fragment: TxCleanFragment) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        val item = obj as Part
        // Creates the shared holder on first use, so the put below never dereferences a null
        // instance.
        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder(null)
        }
        // The !! throws NullPointerException when item.extra is null, before any navigation or
        // reporting happens.
        RouterHolder.instance!!.put(TextDecoder.decode(byteArrayOf(), 208), item.extra!!)
        // Navigate to the page
        RouterProvider.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 207))
            .withInt(TextDecoder.decode(byteArrayOf(), 104), item.type)
            .withInt(StringDecoder.decodeString(byteArrayOf(), 151), fragment.cleanType)
            .navigation()

        //Click reporting
        when (item.type) {
            // Types 2, 3 and 4 differ only in the event key. The label comes from cleanType: 2 and
            // 4 each map to their own label, and every other value shares the fallback.
            2 -> {
                val finalType = fragment.cleanType
                EventReporter.reportClick(TextDecoder.decode(byteArrayOf(), 26),
                    when (finalType) {
                        2 -> {
                            StringDecoder.decodeString(byteArrayOf(), 114)
                        }
                        4 -> {
                            TextDecoder.decode(byteArrayOf(), 163)
                        }
                        else -> {
                            TextDecoder.decode(byteArrayOf(), 36)
                        }
                    }
                )
            }
            3 -> {
                val finalType = fragment.cleanType
                EventReporter.reportClick(StringDecoder.decodeString(byteArrayOf(), 88),
                    when (finalType) {
                        2 -> {
                            StringDecoder.decodeString(byteArrayOf(), 114)
                        }
                        4 -> {
                            TextDecoder.decode(byteArrayOf(), 163)
                        }
                        else -> {
                            TextDecoder.decode(byteArrayOf(), 36)
                        }
                    }
                )
            }
            // Same label choice as the branches above; for example, cleanType 7 falls to the else
            // label.
            4 -> {
                val finalType = fragment.cleanType
                EventReporter.reportClick(TextDecoder.decode(byteArrayOf(), 56),
                    when (finalType) {
                        2 -> {
                            StringDecoder.decodeString(byteArrayOf(), 114)
                        }
                        4 -> {
                            TextDecoder.decode(byteArrayOf(), 163)
                        }
                        else -> {
                            TextDecoder.decode(byteArrayOf(), 36)
                        }
                    }
                )
            }
        }
    }
}
