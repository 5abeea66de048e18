/*
 * Holds two mutable prefix strings; the JvmName getters keep the property getters from clashing
 * with getPrefixOne and getPrefixTwo on the JVM.
 */
package app.core.lib.config.prefix

/** The two name prefixes a reported package name must carry; set by the start code, empty when none is set. */
object PrefixConfig {
    var prefixOne: String = ""
        @JvmName("prefixOneValue") get

    fun getPrefixOne(): String = prefixOne

    var prefixTwo: String = ""
        @JvmName("prefixTwoValue") get

    fun getPrefixTwo(): String = prefixTwo
}
