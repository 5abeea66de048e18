/*
 * Opens device-specific settings screens through explicit components and adds extra launch
 * attempts before giving up to DefaultSettingsLauncher. Each override shows a SettingsHint first
 * and then tries one component. openAutoStartSettings and openSettingsFallback try a second
 * component when the first throws, and only then reach the inherited behaviour. openImageGallery
 * picks its component by API level through getSdkVersion, which also logs the level it read.
 * Failures are caught as Exception, printed and passed down this chain, so a call returns true as
 * soon as one startActivity call succeeds.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.core.module.guide.launcher.DefaultSettingsLauncher
import app.strings.ByteStringDecoder
import app.text.StringDecoder
import app.ui.SettingsHint
import ui.log.Logger

class BrandAutoStartSettings : DefaultSettingsLauncher() {

    override fun openNotificationSettings(context: Context): Boolean {
        SettingsHint.show(context, ByteStringDecoder.decode(byteArrayOf(), 240))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decodeString(byteArrayOf(), 143),
                    ByteStringDecoder.decode(byteArrayOf(), 215)
                )
                // NEW_TASK is needed when the supplied Context is not an Activity; without it,
                // startActivity throws and the parent method runs instead.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    override fun openAutoStartSettings(context: Context): Boolean {
        SettingsHint.show(context, ByteStringDecoder.decode(byteArrayOf(), 63))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decodeString(byteArrayOf(), 108),
                    ByteStringDecoder.decode(byteArrayOf(), 166)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // A missing first component makes this throw, so control jumps to the nested attempt
            // in the catch block and true is not reached.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The second candidate has its own try, so a failure here falls through to the
            // inherited implementation instead of escaping the method.
            try {
                val intent = Intent().apply {
                    component = ComponentName(
                        ByteStringDecoder.decode(byteArrayOf(), 165),
                        StringDecoder.decodeString(byteArrayOf(), 123)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                context.startActivity(intent)
                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                // This is the last resort, and the default launcher's result is returned as it
                // stands.
                super.openAutoStartSettings(context)
            }
        }
    }

    override fun openSettingsFallback(context: Context): Boolean {
        SettingsHint.show(context, StringDecoder.decodeString(byteArrayOf(), 90))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decodeString(byteArrayOf(), 229),
                    StringDecoder.decodeString(byteArrayOf(), 189)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // Unlike the first attempt, this fallback intent sets no flags.
                val intent = Intent().apply {
                    component = ComponentName(
                        StringDecoder.decodeString(byteArrayOf(), 212),
                        StringDecoder.decodeString(byteArrayOf(), 216)
                    )
                }
                context.startActivity(intent)
                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                // The default handler runs, but its result is ignored: this still reports failure.
                super.openSettingsFallback(context)
                false
            }
        }
    }

    /**
     * Reads Build.VERSION.SDK_INT, logs it through Logger.error with a decoded tag and a decoded
     * prefix joined to the number, and returns the same value. It is public, so other callers get
     * the same logged read that openImageGallery uses.
     */
    fun getSdkVersion(): Int {
        val sdkVersion = try {
            Build.VERSION.SDK_INT
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
        Logger.error(
            ByteStringDecoder.decode(byteArrayOf(), 82),
            StringDecoder.decodeString(byteArrayOf(), 209) + sdkVersion
        )
        return sdkVersion
    }

    override fun openImageGallery(context: Context): Boolean {
        SettingsHint.show(context, StringDecoder.decodeString(byteArrayOf(), 174))
        return try {
            // API 29 and above take the first component. For example, a device reporting 28 goes
            // to the else branch, which sets NEW_TASK instead of SINGLE_TOP plus NEW_DOCUMENT.
            if (getSdkVersion() >= 29) {
                val intent = Intent().apply {
                    component = ComponentName(
                        StringDecoder.decodeString(byteArrayOf(), 119),
                        StringDecoder.decodeString(byteArrayOf(), 253)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                }
                context.startActivity(intent)
            } else {
                val intent = Intent().apply {
                    component = ComponentName( StringDecoder.decodeString(byteArrayOf(),128),
                        StringDecoder.decodeString(byteArrayOf(), 21))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            // True is returned only if the chosen branch did not throw; a failure in either branch
            // lands in the same catch.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing component on either API path gets the same inherited fallback, whose
            // Boolean is returned.
            super.openImageGallery(context)
        }
    }

    override fun openSystemSettings(context: Context): Boolean {
        SettingsHint.show(context, StringDecoder.decodeString(byteArrayOf(), 12))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decodeString(byteArrayOf(), 119),
                    StringDecoder.decodeString(byteArrayOf(), 37)
                )
                // The component name is built fresh on each call, and only the launch itself is
                // guarded by the surrounding catch.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The parent's result is returned directly, so callers cannot tell whether this
            // subclass or the default launcher opened the screen.
            super.openSystemSettings(context)
        }
    }
}
