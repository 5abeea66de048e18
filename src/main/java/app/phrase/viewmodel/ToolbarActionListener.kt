/*
 * Handles the two buttons of the shared header toolbar on the phrase screen: back sends an
 * in-process LocalBroadcastManager broadcast with a fixed action, and wallet finishes the hosting
 * activity.
 */
package app.phrase.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import core.di.ComponentRegistry

class ToolbarActionListener(
    private val fragment: PhraseFragment
) : CommonHeaderToolbar.ToolbarListener {

    override fun onBackClick() {
        LocalBroadcastManager.getInstance(ComponentRegistry.baseAppComponent.context())
            .sendBroadcast(Intent(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 156)))
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
