package app.cleanup.appmanager

import android.view.View

class PositionClickListener(
    private val owner: AppManagerAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.listener?.onItemChecked(position)
    }
}
