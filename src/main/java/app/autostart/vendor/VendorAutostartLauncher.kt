/*
 * Overrides six DefaultSettingsLauncher entry points to open one explicit component each, with a
 * single fallback: if anything in the try throws, the stack trace is printed and the superclass
 * method is called. Each method reports an action through ActionReporter before the launch is
 * tried. NEW_TASK is used for notification, system settings and app details, and CLEAR_TOP for the
 * rest, with NEW_DOCUMENT added for the gallery. Nothing is stored between calls.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.core.module.guide.launcher.DefaultSettingsLauncher
import app.support.strings.StringDecoder
import core.tracking.actions.ActionReporter
import text.cipher.StringCipher

/**
 * 打开厂商指定的设置界面，失败时回退到默认实现
 */
class VendorAutostartLauncher : DefaultSettingsLauncher() {

    /**
     * Returns true as soon as startActivity returns without throwing. Otherwise the superclass
     * result is returned unchanged.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        ActionReporter.report(context, StringCipher.decrypt(byteArrayOf(), 92))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringCipher.decrypt(byteArrayOf(), 193), StringCipher.decrypt(byteArrayOf(), 227))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    /**
     * Unlike VendorAutostartFallbackLauncher, this class tries only one auto-start component
     * before the superclass.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        ActionReporter.report(context, StringDecoder.decode(byteArrayOf(), 249))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 253),
                    StringDecoder.decode(byteArrayOf(), 38)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }
    }

    override fun openSettingsFallback(context: Context): Boolean {
        ActionReporter.report(context, StringDecoder.decode(byteArrayOf(), 129))
        // The try also covers the decoder calls, so an exception while building the names leads to
        // the superclass call just like a failed start.
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 99),
                    StringDecoder.decode(byteArrayOf(), 9)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openSettingsFallback(context)
            false
        }
    }

    /**
     * Combining NEW_DOCUMENT with CLEAR_TOP asks the system to put the gallery in a document task
     * of its own.
     */
    override fun openImageGallery(context: Context): Boolean {
        ActionReporter.report(context, StringDecoder.decode(byteArrayOf(), 162))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 238),
                    StringCipher.decrypt(byteArrayOf(), 103)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openImageGallery(context)
        }
    }

    /**
     * Only this class overrides openSystemSettings. VendorAutostartFallbackLauncher leaves it to
     * the superclass.
     */
    override fun openSystemSettings(context: Context): Boolean {
        ActionReporter.report(context, StringDecoder.decode(byteArrayOf(), 52))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringCipher.decrypt(byteArrayOf(), 172), StringCipher.decrypt(byteArrayOf(), 88))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openSystemSettings(context)
        }
    }

    /**
     * This follows the single-attempt pattern of openNotificationSettings. On failure, the
     * superclass return value is passed through.
     */
    override fun openAppDetails(context: Context): Boolean {
        ActionReporter.report(context, StringDecoder.decode(byteArrayOf(), 87))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 210))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppDetails(context)
        }
    }
}
