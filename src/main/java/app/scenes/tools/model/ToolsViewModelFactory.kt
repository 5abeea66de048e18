/*
 * Supplies ToolsViewModel instances built on a new ToolListProvider, and rejects other classes
 * with IllegalArgumentException.
 */
package app.scenes.tools.model

import app.common.strings.StringCodec
import app.tools.ToolListProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class ToolsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(cls: Class<T>): T {
        // Because the check is isAssignableFrom, a request for a supertype such as ViewModel also
        // gets a ToolsViewModel.
        if (cls.isAssignableFrom(ToolsViewModel::class.java)) {
            return ToolsViewModel(ToolListProvider()) as T
        }
        throw IllegalArgumentException(StringCodec.xorDecode(byteArrayOf(), 103))
    }
}
