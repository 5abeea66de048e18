/*
 * Opens device-specific settings screens by launching activities named by explicit package and
 * class pairs, overriding each entry point inherited from DefaultSettingsLauncher. Every method
 * follows one sequence: show a SettingsHint with a decoded message, build an Intent whose
 * component comes from the two decoders, start it and report true. If building or starting throws,
 * the stack trace is printed and the inherited implementation takes over. For most methods the
 * inherited result becomes the return value, but openSettingsFallback always returns false on that
 * path.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.core.module.guide.launcher.DefaultSettingsLauncher
import app.strings.ByteStringDecoder
import app.text.StringDecoder
import app.ui.SettingsHint

class AlternateAutoStartSettings : DefaultSettingsLauncher() {

    override fun openNotificationSettings(context: Context): Boolean {
        // The hint is shown before the try block, so the user sees it even when the launch fails
        // and the parent method takes over.
        SettingsHint.show(context, StringDecoder.decodeString(byteArrayOf(), 240))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 86),
                    ByteStringDecoder.decode(byteArrayOf(), 236)
                )
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the Context is not an
                // Activity, such as an application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // If the component does not exist on this device, startActivity throws
            // ActivityNotFoundException, which the catch below turns into the inherited fallback.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The inherited handler's Boolean becomes this method's result, so success here
            // depends on the default behaviour.
            super.openNotificationSettings(context)
        }
    }

    override fun openAutoStartSettings(context: Context): Boolean {
        SettingsHint.show(context, StringDecoder.decodeString(byteArrayOf(), 143))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decodeString(byteArrayOf(), 209),
                    ByteStringDecoder.decode(byteArrayOf(), 237)
                )
                // SINGLE_TOP reuses the target activity if it is already at the top of the task,
                // instead of stacking another copy.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }
    }

    override fun openSettingsFallback(context: Context): Boolean {
        SettingsHint.show(context, ByteStringDecoder.decode(byteArrayOf(), 44))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 132),
                    ByteStringDecoder.decode(byteArrayOf(), 10)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The default handler runs, but its result is ignored: this still reports failure.
            super.openSettingsFallback(context)
            false
        }
    }

    override fun openImageGallery(context: Context): Boolean {
        SettingsHint.show(context, StringDecoder.decodeString(byteArrayOf(), 238))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 133),
                    StringDecoder.decodeString(byteArrayOf(), 113)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // NEW_DOCUMENT together with SINGLE_TOP opens the target in its own task, which
                // appears as a separate entry in the recents list.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openImageGallery(context)
        }
    }

    override fun openSystemSettings(context: Context): Boolean {
        SettingsHint.show(context, StringDecoder.decodeString(byteArrayOf(), 60))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 6),
                    StringDecoder.decodeString(byteArrayOf(), 217)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // True means only that startActivity returned without throwing, not that the screen
            // stayed open.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openSystemSettings(context)
        }
    }

    override fun openAppDetails(context: Context): Boolean {
        SettingsHint.show(context, StringDecoder.decodeString(byteArrayOf(), 244))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decodeString(byteArrayOf(), 4),
                    StringDecoder.decodeString(byteArrayOf(), 130)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Same pattern: the failure is printed, and the parent's answer is passed back to the
            // caller unchanged.
            super.openAppDetails(context)
        }
    }
}
