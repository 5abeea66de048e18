/*
 * View model whose only work is emptying the shared ad registry's item list once its owner clears
 * it.
 */
package app.scene.launch

import app.ads.registry.AdRegistry
import app.text.StringDecoder
import app.ui.binding.base.BaseViewModel

class CacheClearTask : BaseViewModel() {
    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 161)
        }
    }

    override fun onCleared() {
        AdRegistry.instance.items.clear()
    }
}
