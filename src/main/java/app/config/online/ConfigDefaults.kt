package app.config.online

object ConfigDefaults {
    // Evaluated once when the object is first loaded; the results are not kept.
    init {
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 175)
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(14), 108)
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(-57), 164)
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 242)
    }
}
