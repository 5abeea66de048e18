/*
 * Overrides DefaultSettingsLauncher entry points so that each opens an explicit component and
 * reports an action through ActionReporter before trying. For auto-start, settings fallback, image
 * gallery and app details, a second component is tried when the first start throws, and only then
 * does control reach the superclass. Notification and general settings go to the superclass after
 * one failure. No state is kept between calls, so the methods can run in any order.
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
 * 打开厂商指定的设置界面，部分界面先尝试备用组件，全部失败时回退到默认实现
 */
class VendorAutostartFallbackLauncher : DefaultSettingsLauncher() {

    /**
     * The report call sits outside the try, so it runs once per call before any launch attempt,
     * and an exception it throws reaches the caller instead of triggering the fallback.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        ActionReporter.report(context, StringCipher.decrypt(byteArrayOf(), 248))
        return try {
            val intent = Intent()
            // Package and class names are built at runtime inside the try, so a decoding failure
            // takes the same fallback path as a failed start.
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 19), StringDecoder.decode(byteArrayOf(), 26))
            // NEW_TASK lets the start succeed when the given context is not an Activity, such as
            // an application or service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // After a failure, the result is whatever the parent's notification route returns.
            super.openNotificationSettings(context)
        }
    }

    /**
     * Both attempts use the same StringCipher.decrypt call for the package and different decoded
     * class names, then fall back to the superclass.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        ActionReporter.report(context, StringCipher.decrypt(byteArrayOf(), 105))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringCipher.decrypt(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 247))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // This nested try runs only when the first start threw, so at most three attempts are
            // made: two components, then the superclass.
            try {
                val intent = Intent()
                intent.component = ComponentName(StringCipher.decrypt(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 30))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                super.openAutoStartSettings(context)
            }
        }
    }

    /**
     * Two components are tried in order, and each is reached only if the one before it threw.
     */
    override fun openSettingsFallback(context: Context): Boolean {
        ActionReporter.report(context, StringDecoder.decode(byteArrayOf(), 117))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 218), StringCipher.decrypt(byteArrayOf(), 22))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 134), StringCipher.decrypt(byteArrayOf(), 129))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                super.openSettingsFallback(context)
                false
            }
        }
    }

    /**
     * This is a single attempt with no second component, unlike the methods around it.
     */
    override fun openGeneralSettings(context: Context): Boolean {
        ActionReporter.report(context, StringCipher.decrypt(byteArrayOf(), 85))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 84), StringDecoder.decode(byteArrayOf(), 246))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openGeneralSettings(context)
        }
    }

    /**
     * Both attempts add NEW_DOCUMENT to CLEAR_TOP, so the gallery is started as its own document
     * task rather than inside the caller's task.
     */
    override fun openImageGallery(context: Context): Boolean {
        ActionReporter.report(context, StringCipher.decrypt(byteArrayOf(), 11))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 72), StringDecoder.decode(byteArrayOf(), 219))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(StringCipher.decrypt(byteArrayOf(), 53), StringCipher.decrypt(byteArrayOf(), 35))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                super.openImageGallery(context)
            }
        }
    }

    /**
     * Both attempts use NEW_TASK, as openNotificationSettings does. If the second attempt also
     * throws, the superclass decides the result.
     */
    override fun openAppDetails(context: Context): Boolean {
        ActionReporter.report(context, StringCipher.decrypt(byteArrayOf(), 8))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 159), StringCipher.decrypt(byteArrayOf(), 144))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace();
            try {
                val intent = Intent()
                intent.component = ComponentName(StringCipher.decrypt(byteArrayOf(), 228), StringCipher.decrypt(byteArrayOf(), 56))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                true
            } catch (e2: Exception) {
                e2.printStackTrace();
                super.openAppDetails(context)
            }
        }
    }
}
