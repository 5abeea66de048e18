/*
 * Holds three fixed integer ids, exposed to Java as a static field.
 */
package ads.nativetemplate.binding

object TemplateIds {
    @JvmField
    val ids = intArrayOf(1, 2, 3)
}
