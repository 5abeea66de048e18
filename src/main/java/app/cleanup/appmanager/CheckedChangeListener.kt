package app.cleanup.appmanager

import android.widget.CompoundButton

class CheckedChangeListener(
    private val owner: AppManagerAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val item = owner.apps.elementAt(position)
        owner.selection.flagMap[item.UUID] = isChecked
        owner.recalculateSelectedSize()
    }
}
