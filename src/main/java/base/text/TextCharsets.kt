/*
 * Names UTF-8 as the default charset, and @JvmField lets Java read it as a static field.
 */
package base.text

import java.nio.charset.Charset

object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
