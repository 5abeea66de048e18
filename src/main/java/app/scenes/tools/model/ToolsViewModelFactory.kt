package app.scenes.tools.model

import app.common.strings.StringCodec
import app.tools.ToolListProvider
import oOOo0o0o.OooOo00.OoooO0
import oOOo0o0o.OooOo00.o0OOO0OO

class ToolsViewModelFactory : OoooO0.oO000oo0 {
    override fun <T : o0OOO0OO> o0oOOoOO(cls: Class<T>): T {
        if (cls.isAssignableFrom(ToolsViewModel::class.java)) {
            return ToolsViewModel(ToolListProvider()) as T
        }
        throw IllegalArgumentException(StringCodec.xorDecode(byteArrayOf(), 103))
    }
}
