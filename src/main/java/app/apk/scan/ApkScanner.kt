/*
 * Finds package files on external storage and builds a PageInfo record for each. scanApks walks
 * the storage root recursively through collectApks, where ApkSuffixFilter keeps directories and
 * files ending in the decoded suffix. For every file found, it reads the label, icon and package
 * name through ApkInfoUtils and records the path, modification time and size.
 */
package app.apk.scan

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import app.base.core.common.app.holder.AppHolder
import app.base.core.common.util.file.ApkInfoUtils
import app.base.core.common.util.file.SizeFormatter
import app.common.util.text.codec.StringDecoder
import app.crashlog.LogUtil
import app.dao.impl.PageInfo
import strings.codec.StringCipher
import java.io.File
import java.io.FileFilter

object ApkScanner {
    init {
        StringDecoder.decode(byteArrayOf(), 193)
    }

    fun scanApks(): List<PageInfo> {
        val apkFiles: MutableList<File> = ArrayList()
        // When external storage is not mounted, the root falls back to an empty path.
        val sdCardPath: String?
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            sdCardPath = Environment.getExternalStorageDirectory().absolutePath
        } else {
            sdCardPath = ""
        }
        // collectApks fills apkFiles in place. The filter applies only to directory listings, so a
        // root that is itself a file is added unfiltered.
        collectApks(apkFiles, File(sdCardPath), ApkSuffixFilter(StringCipher.decode(byteArrayOf(), 2)))

        val apkInfos: MutableList<PageInfo> = ArrayList(apkFiles.size)
        for (apkFile: File in apkFiles) {
            LogUtil.logError(StringCipher.decode(byteArrayOf(), 170),
                StringDecoder.decode(byteArrayOf(), 8) + apkFile.path)
            val filePath = apkFile.path

            val labelContext: Context = AppHolder.baseAppComponent.application()
            val labelInfo = ApkInfoUtils.getApkInfo(labelContext, filePath)
            // If the package info cannot be read, the name is empty, the icon null and the package
            // name empty, but the file is still listed.
            val appName: String = if (labelInfo != null) {
                labelContext.packageManager.getApplicationLabel(labelInfo).toString()
            } else {
                ""
            }

            val iconContext: Context = AppHolder.baseAppComponent.application()
            val iconInfo = ApkInfoUtils.getApkInfo(iconContext, filePath)
            val icon: Drawable? = if (iconInfo != null) {
                iconContext.packageManager.getApplicationIcon(iconInfo)
            } else {
                null
            }

            val application = AppHolder.baseAppComponent.application()
            val appInfo = ApkInfoUtils.getApkInfo(application, filePath)
            val packageName: String = appInfo?.packageName ?: ""

            val length = apkFile.length()
            val sizeStr = SizeFormatter.format(apkFile.length())

            apkInfos.add(
                PageInfo(appName, packageName, filePath, apkFile.lastModified(), icon, length, sizeStr))
        }
        return apkInfos
    }

    /**
     * Recurses depth first and adds files without checking them, relying on the parent's filtered
     * listing. A null listing, as from an unreadable directory, ends that branch.
     */
    fun collectApks(apkFileList: MutableList<File>, file: File?, pkgFileFilter: FileFilter) {
        if (file == null || !file.exists()) {
            return
        }
        if (file.isFile) {
            apkFileList.add(file)
            return
        }
        val files = file.listFiles(pkgFileFilter) ?: return
        for (childFile in files) {
            collectApks(apkFileList, childFile, pkgFileFilter)
        }
    }

    class ApkSuffixFilter(val suffix: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) {
                return false
            }
            // Directories must pass so that collectApks can descend into them, and the suffix
            // match ignores case.
            return (pathname.isDirectory ||
                    pathname.name.endsWith(suffix, true))
        }
    }

    fun delete(context: Context, apkPath: String) {
    }
}
