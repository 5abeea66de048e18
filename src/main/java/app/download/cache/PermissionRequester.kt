package app.download.cache

import androidx.fragment.app.Fragment
import guard.strings.StringCipher
import oOOOOoo0.o0OoooOO.o0oOOoOO.oOOO00oO_2

object PermissionRequester {
    fun requestPermissions(
        fragment: Fragment,
        mustPermissions: Array<String>,
        optionPermissions: Array<String> = arrayOf(),
        callback: (Boolean) -> Unit
    ) {
        val requester = oOOO00oO_2(fragment)
        val neededPermissions = mutableListOf(*mustPermissions)
        requester.oO000oo0(*neededPermissions.toTypedArray())
            .ooOoOO0(
                BooleanResultConsumer<Boolean>(callback),
                oooooooo.o0oOOoOO.o0oOOoOO.oOOOoOOO.oO000oo0.o0oOOoOO.oOOOoOOO,
                oooooooo.o0oOOoOO.o0oOOoOO.oOOOoOOO.oO000oo0.o0oOOoOO.O0OoO0o
            )
    }

    init {
        StringCipher.decrypt(byteArrayOf(), 31)
    }
}
