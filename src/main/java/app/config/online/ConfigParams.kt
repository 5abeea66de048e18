package app.config.online

object ConfigParams {
    // Evaluated once when the object is first loaded; the results are not kept.
    init {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 188)
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 211)
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 101)
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 47)
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 162)
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 39)
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 193)
    }

    /**
     * @param base value stored under the single param key
     */
    @JvmStatic
    fun buildParams(base: String): Map<String, String> {
        val key = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 141)
        return mapOf(key to base)
    }

    const val FLAG_NONE: Int = 0
}
