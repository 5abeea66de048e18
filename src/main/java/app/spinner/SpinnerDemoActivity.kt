/*
 * Fills a spinner with five decoded labels and attaches listeners that ignore selections, hide the
 * spinner when touched and show it again on any focus change. The items are added before the
 * ArrayAdapter is built on that same list. The adapter is attached only after its dropdown layout
 * is set.
 */
package app.spinner

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Spinner
import base.common.text.codec.strings.StringDecoder
import base.res.cleanup.spinner.CleanupLayouts
import base.res.cleanup.spinner.ViewIds
import secure.strings.TextDecoder

class SpinnerDemoActivity : Activity() {
    /**
     * Backing list read by the adapter, filled once in onCreate.
     */
    val items: MutableList<String> = ArrayList()
    var spinner: Spinner? = null
    var adapter: ArrayAdapter<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CleanupLayouts.cleanup_app_manager_spiner)
        run {
            items.add(StringDecoder.decode(byteArrayOf(), 38))
            items.add(StringDecoder.decode(byteArrayOf(), 220))
            items.add(StringDecoder.decode(byteArrayOf(), 38))
            items.add(TextDecoder.decodeString(byteArrayOf(), 227))
            items.add(TextDecoder.decodeString(byteArrayOf(), 245))
        }
        spinner = findViewById(ViewIds.spinner1)
        adapter = ArrayAdapter<String>(this, CleanupLayouts.simple_spinner_item, items)
        adapter!!.setDropDownViewResource(CleanupLayouts.simple_spinner_dropdown_item)
        spinner!!.setAdapter(adapter)
        spinner!!.setOnItemSelectedListener(EmptyItemSelectedListener())
        // Returning false here lets the spinner's own touch handling still run after it is hidden.
        spinner!!.setOnTouchListener(HideOnTouchListener)
        spinner!!.setOnFocusChangeListener(ShowOnFocusListener)
    }
}
