/*
 * Answers four ROM checks, each true when its system property is set and not empty. Each property
 * name is decoded on first use, and the answer is computed once per process and then kept.
 */
package app.platform.os.rom

import app.shared.util.text.codec.StringDecoder
import support.text.TextDecoder

/** Tells the vendor ROMs apart by the version property each of them sets. */
object RomDetector {
    /**
     * Reads android.os.SystemProperties.get by reflection. A missing class or method, or any
     * failure in the call, gives false, and so does a null or empty value.
     */
    private fun hasProperty(name: String): Boolean = try {
        val get = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
        !(get.invoke(null, name) as? String).isNullOrEmpty()
    } catch (e: Exception) {
        false
    }

    private val firstVendor by lazy { hasProperty(StringDecoder.decode(byteArrayOf(), 197)) }
    private val secondVendor by lazy { hasProperty(TextDecoder.decode(byteArrayOf(), 150)) }
    private val thirdVendor by lazy { hasProperty(TextDecoder.decode(byteArrayOf(), 143)) }
    private val fourthVendor by lazy { hasProperty(StringDecoder.decode(byteArrayOf(), 212)) }

    @JvmStatic
    fun isFirstVendorRom(): Boolean = firstVendor

    @JvmStatic
    fun isSecondVendorRom(): Boolean = secondVendor

    @JvmStatic
    fun isThirdVendorRom(): Boolean = thirdVendor

    @JvmStatic
    fun isFourthVendorRom(): Boolean = fourthVendor
}
