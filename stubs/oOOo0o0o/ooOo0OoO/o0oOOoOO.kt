// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package oOOo0o0o.ooOo0OoO

object o0oOOoOO {
    @JvmStatic
    fun oo0OOoo(bytes: ByteArray, key: Int): String = key.toString()
}
