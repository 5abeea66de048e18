/*
 * Opens system screens by starting an activity from an intent built in each method. A method
 * returns true when startActivity returns normally. When an Exception is thrown, it shows
 * FailureDialog and returns false. The class is open, so a vendor launcher can override single
 * screens and keep the rest.
 */
package app.core.module.guide.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.scenes.dialog.FailureDialog

/**
 * 默认设置启动器实现
 */
open class DefaultSettingsLauncher : SettingsLauncher {

    override fun openAutoStartSettings(context: Context): Boolean {
        // The flag stays true unless the catch runs. The return in finally then replaces the
        // normal path with false after showing the dialog. A thrown Error is not caught, so the
        // flag stays true and the Error propagates.
        var flag = true
        try {
            val intent = Intent()
            intent.component = ComponentName(app.base.util.strings.cipher.StringCipher.decode(byteArrayOf(), 252),
                codec.text.StringDecoder.decodeString(byteArrayOf(), 22))
            // NEW_TASK lets the activity start from a non-Activity context such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            flag = false
        } finally {
            if (!flag) {
                FailureDialog.showFailureDialog(context)
                return false
            }
        }
        return true
    }

    override fun openAppDetails(context: Context): Boolean {
        var flag = true
        try {
            val intent = Intent(codec.text.StringDecoder.decodeString(byteArrayOf(), 164));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace();
            flag = false
        }finally {
            if (!flag){
                FailureDialog.showFailureDialog(context)
                return false
            }
        }
        return true
    }

    override fun openGeneralSettings(context: Context): Boolean {
        try {
            //通用设置
            val intent = Intent(codec.text.StringDecoder.decodeString(byteArrayOf(), 3))
            // Only SINGLE_TOP is added here, not NEW_TASK. If startActivity throws because of the
            // context, the catch below shows the dialog and returns false.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)

            return true


        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            return false
        }
    }



    override fun openNotificationSettings(context: Context): Boolean {
        var flag = true
        try {
            val localIntent = Intent()
            // SDK_INT above P (Android 10 and later) takes the first action. Android 9 and older
            // use the second.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                localIntent.action = app.base.util.strings.cipher.StringCipher.decode(byteArrayOf(), 111)
            } else {
                localIntent.action = codec.text.StringDecoder.decodeString(byteArrayOf(),196)
            }
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(localIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            flag = false
        } finally {
            if (!flag) {
                FailureDialog.showFailureDialog(context)
                return false
            }
        }
        return true
    }

    override fun openSystemSettings(context: Context): Boolean {
        var flag = true
        try {
            val intent = Intent(app.base.util.strings.cipher.StringCipher.decode(byteArrayOf(), 212));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace(); flag = false
        }finally {
            if (!flag){
                FailureDialog.showFailureDialog(context)
                return false
            }
        }
        return true
    }

    override fun openSettingsFallback(context: Context): Boolean {
        // Starts nothing. It always shows the failure dialog and reports false, which suits a
        // final fallback.
        FailureDialog.showFailureDialog(context)
        return false
    }

    override fun openImageGallery(context: Context): Boolean {
        var flag = true

        try {
            // The image media collection URI is set as the intent data, so the handler is pointed
            // at shared images. NEW_DOCUMENT asks for the result to open as its own document task.
            val intent = Intent(codec.text.StringDecoder.decodeString(byteArrayOf(), 250),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            flag = false
        }finally {
            if (!flag){
                FailureDialog.showFailureDialog(context)
                return false
            }
        }
        return true
    }

}
