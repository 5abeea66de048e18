/*
 * Meets the spinner's selection callback contract while ignoring both selection and clearing
 * events.
 */
package app.spinner

import android.view.View
import android.widget.AdapterView

class EmptyItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {}
    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
