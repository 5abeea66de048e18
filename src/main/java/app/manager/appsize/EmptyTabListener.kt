package app.manager.appsize

import app.cleanup.appmanager.AppManagerAdapter

class EmptyTabListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
        // No additional logic needed for this stub listener
    }
}
