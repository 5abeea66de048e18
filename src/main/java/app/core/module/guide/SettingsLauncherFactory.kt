/*
 * Picks a SettingsLauncher implementation from ROM checks, using one lazily created factory
 * instance. createLauncher runs the checks in a fixed order and builds a new launcher on every
 * call. DefaultSettingsLauncher is used when no check matches.
 */
package app.core.module.guide

import app.common.kit.lang.concurrent.support.CoroutineHelper
import app.core.module.guide.launcher.DefaultSettingsLauncher
import app.core.module.guide.launcher.SettingsLauncher
import app.autostart.vendor.AlternateAutoStartSettings
import app.autostart.vendor.BrandAutoStartSettings
import app.autostart.vendor.VendorAutostartFallbackLauncher
import app.autostart.vendor.VendorAutostartLauncher
import app.device.rom.check.RomChecker

class SettingsLauncherFactory {
    
    companion object {
        private val lazyInstance: Lazy<SettingsLauncherFactory> = CoroutineHelper.createLazy { SettingsLauncherFactory() }

        init {
            // The decoded value is not used
            app.base.util.strings.cipher.StringCipher.decode(byteArrayOf(), 90)
        }
        
        /**
         * Returns the same factory each time; it is constructed on the first call, not at class
         * load.
         */
        fun getInstance(): SettingsLauncherFactory {
            return lazyInstance.value
        }
    }
    
    /**
     * 根据厂商信息创建对应的设置启动器
     */
    fun createLauncher(): SettingsLauncher {
        // The first true check wins. For example, a ROM where both needsVendorAutostartFallback
        // and usesVendorAutostart are true gets VendorAutostartFallbackLauncher. Reordering these
        // branches changes which launcher such devices receive.
        return when {
            RomChecker.needsVendorAutostartFallback() -> VendorAutostartFallbackLauncher()
            RomChecker.usesAlternateAutoStartSettings() -> AlternateAutoStartSettings()
            RomChecker.usesVendorAutostart() -> VendorAutostartLauncher()
            RomChecker.usesBrandAutoStartSettings() -> BrandAutoStartSettings()
            else -> DefaultSettingsLauncher()
        }
    }
}
