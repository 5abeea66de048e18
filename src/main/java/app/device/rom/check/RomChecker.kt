/*
 * Each check compares the lowercased Build.MANUFACTURER and Build.BRAND against a fixed list of
 * names; a match on either counts.
 */
package app.device.rom.check

import android.os.Build
import java.util.Locale

object RomChecker {
    private fun isBrand(vararg names: String): Boolean {
        // orEmpty guards against a null field, and Locale.ROOT keeps lowercasing independent of
        // the device language, where a Turkish locale would turn "I" into a dotless i.
        val manufacturer = Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)
        val brand = Build.BRAND.orEmpty().lowercase(Locale.ROOT)
        return names.any { it == manufacturer || it == brand }
    }

    @JvmStatic
    fun needsVendorAutostartFallback(): Boolean = isBrand("huawei", "honor")

    @JvmStatic
    fun usesAlternateAutoStartSettings(): Boolean = isBrand("xiaomi", "redmi")

    @JvmStatic
    fun usesVendorAutostart(): Boolean = isBrand("vivo")

    @JvmStatic
    fun usesBrandAutoStartSettings(): Boolean = isBrand("oppo", "realme", "oneplus")
}
