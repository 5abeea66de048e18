/*
 * Moves a media item into a recycle location by copying its file into a target directory, then
 * deleting its MediaStore row and reporting the outcome. execute picks a directory on external
 * storage when the storage-state check and a permission check both pass, and creates nested
 * directories plus a marker file on first use; otherwise it uses the app cache directory. Deletion
 * is attempted only after the copy succeeds, through the content resolver with the images URI for
 * local items and the video store URI for the rest. A local lambda handles each final status:
 * REMOVED inserts a RemoveRecord into the database, and any other status deletes the copy; both
 * forward the status to the optional callback.
 */
package app.gallery.recycle.job

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.common.text.codec.runtime.StringDecoder
import app.debug.logging.core.sink.DebugLogger
import app.gallery.base.context.getApplicationContext2
import app.gallery.recycle.data.entity.RemoveRecord
import app.ui.dispatch.Task
import app.media.video.model.Item
import app.gallery.viewmodel.MediaRepository
import app.media.loader.MediaStoreIndexer
import app.media.loader.VideoStore
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import textcodec.core.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * Holds the item to process, a context used for the content resolver and, when it is an Activity,
 * for launching the system consent screen, and an optional callback that receives the final
 * RemoveStatus.
 */
class MediaRemover(
    private val item: Task.Holder,
    val context: Context,
    private val callback: ((RemoveStatus) -> Unit)?,
) : Task {

    /**
     * Returns true on every path, including when nothing is done because the value is not an Item,
     * its subtitle is null or the copy failed, so the return value says nothing about success;
     * outcomes reach the caller only through the callback.
     */
    override fun execute(): Boolean {

        Log.d(
            /* tag = */ StringDecoder.decodeBytes(byteArrayOf(), 88),
            /* msg = */ TextDecoder.decodeString(byteArrayOf(), 55)
        )
        val media = item.value

        if (media is Item) {
            // subtitle is used as the filesystem path of the source file; when it is null the
            // whole method is a no-op.
            val mediaPath = media.subtitle
            if (mediaPath != null) {
                val appContext = getApplicationContext2()
                var targetDir: File? = null
                // A NullPointerException here yields an empty string, which fails the comparison
                // below and sends execution to the cache fallback.
                val mediaRoot = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) { "" }
                // The external directory is used only when the storage state matches and the
                // permission is held; otherwise targetDir stays null.
                if (StringDecoder.decodeBytes(byteArrayOf(), 218) == mediaRoot
                    && PackageManager.PERMISSION_GRANTED == appContext.checkCallingOrSelfPermission(
                        TextDecoder.decodeString(byteArrayOf(), 165)
                    )
                ) {
                    val systemRootDir =
                        File(Environment.getExternalStorageDirectory(), TextDecoder.decodeString(byteArrayOf(), 48))
                    val baseDir =
                        File(
                            systemRootDir,
                            TextDecoder.decodeString(byteArrayOf(), 140)
                        )
                    // The recycle directory is keyed by the package name, so each app gets its own
                    // subtree.
                    val recycleDir = File(baseDir, appContext.packageName)
                    val markDir = File(recycleDir, TextDecoder.decodeString(byteArrayOf(), 213))
                    // Stays true when markDir already exists, even if the marker file was never
                    // created; it becomes false only when mkdirs fails.
                    var markDirReady = true
                    if (!markDir.exists()) {
                        if (!markDir.mkdirs()) {
                            Log.d(
                                TextDecoder.decodeString(byteArrayOf(), 57),
                                StringDecoder.decodeBytes(byteArrayOf(), 114)
                            )
                            markDirReady = false
                        } else {
                            try {
                                // The marker file is created only when markDir was just made;
                                // failing to create it is logged and does not stop the copy.
                                File(markDir, StringDecoder.decodeBytes(byteArrayOf(), 49)).createNewFile()
                            } catch (e: IOException) {
                                Log.d(
                                    StringDecoder.decodeBytes(byteArrayOf(), 31),
                                    TextDecoder.decodeString(byteArrayOf(), 203)
                                )
                            }
                        }
                    }
                    if (markDirReady) {
                        targetDir = File(markDir, StringDecoder.decodeBytes(byteArrayOf(), 171))

                        // If the final directory cannot be created, resetting targetDir to null
                        // makes the cache fallback below apply.
                        if (!targetDir.exists() && !targetDir.mkdirs()) {
                            Log.d(
                                TextDecoder.decodeString(byteArrayOf(), 249),
                                TextDecoder.decodeString(byteArrayOf(), 32)
                            )
                            targetDir = null
                        }
                    }
                }
                // Fall back to the cache directory when external storage is not usable
                if (targetDir == null) {
                    targetDir = appContext.cacheDir

                    // When cacheDir is null, a path is assembled as text around the package name
                    // and turned into a File without being created.
                    if (targetDir == null) {
                        val cacheDir = (StringDecoder.decodeBytes(byteArrayOf(), 119)
                            + appContext.packageName + StringDecoder.decodeBytes(byteArrayOf(), 96))
                        Log.d(
                            StringDecoder.decodeBytes(byteArrayOf(), 145),
                            String.format(
                                TextDecoder.decodeString(byteArrayOf(), 136), cacheDir
                            )
                        )
                        targetDir = File(cacheDir)
                    }
                }
                // The saved name is the part after the last '/' or '\\'; for "/sdcard/DCIM/a.jpg"
                // the last '/' is at index 12, so substring(13) gives "a.jpg". With no separator,
                // max is -1 and the whole path is used. An existing file with that name is
                // overwritten.
                val savePath = (targetDir.absolutePath + StringDecoder.decodeBytes(byteArrayOf(), 162)
                    + mediaPath.substring(
                        max(
                            mediaPath.lastIndexOf('/'),
                            mediaPath.lastIndexOf('\\')
                        ) + 1
                    ))
                Log.d(
                    TextDecoder.decodeString(byteArrayOf(), 26),
                    StringDecoder.decodeBytes(byteArrayOf(), 159) + savePath
                )
                val sourcePath = media.subtitle!!
                val bSave = try {
                    val mediaFile = File(sourcePath)
                    // Copying runs only for an existing, readable regular file; otherwise bSave is
                    // false and no deletion is attempted.
                    if (mediaFile.exists() && mediaFile.isFile && mediaFile.canRead()) {
                        val fis = FileInputStream(sourcePath)
                        val fos = FileOutputStream(savePath)
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        val buffer = ByteArray(1024)
                        while (true) {
                            val readCount = fis.read(buffer)
                            if (-1 == readCount) break
                            fos.write(buffer, 0, readCount)
                        }
                        fis.close()
                        fos.flush()
                        fos.close()
                        true
                    } else false
                } catch (e: Exception) {
                    // Any exception during the copy makes bSave false, so the original is left in
                    // place.
                    Log.d(StringDecoder.decodeBytes(byteArrayOf(), 179), TextDecoder.decodeString(byteArrayOf(), 104) + e.message)
                    false
                }
                Log.d(
                    TextDecoder.decodeString(byteArrayOf(), 238),
                    TextDecoder.decodeString(byteArrayOf(), 118) + bSave
                )
                // From here on, deletion happens only because a copy exists at savePath.
                if (bSave) {
                    // REMOVED inserts a record and then notifies; any other status notifies first
                    // and then deletes the copy so no orphaned file remains in the recycle
                    // location.
                    val onRemoveCallback : ((RemoveStatus) -> Unit) = { status: RemoveStatus ->
                        when (status) {
                            RemoveStatus.REMOVED -> {
                                // The loader name depends on the item type: one value for local
                                // items, another for secure items, and null when neither flag is
                                // set.
                                val loaderName = if (media.isLocalUrl) TextDecoder.decodeString(
                                    byteArrayOf(),
                                    222
                                ) else if (media.isSecureUrl) StringDecoder.decodeBytes(byteArrayOf(), 226) else null

                                // The repository is built fresh from the lazily created database
                                // on each REMOVED status.
                                val database = GalleryDataBase.databaseLazy.value
                                val dao = database.getGalleryDao()
                                val repository = MediaRepository(dao)
                                repository.insert(
                                    RemoveRecord(
                                        recordId = media.recordId!!,
                                        recycledPath = savePath,
                                        timestamp = media.timestamp,
                                        loaderName = loaderName,
                                        removeTime = System.currentTimeMillis()
                                    )
                                )
                                this@MediaRemover.callback?.invoke(status)
                            }

                            else -> {
                                this@MediaRemover.callback?.invoke(status)
                                val uri = savePath
                                if (uri != null) {
                                    run {
                                        val file = File(uri)
                                        // A regular file is deleted directly; anything else, such
                                        // as a directory, goes through deleteRecursively.
                                        if (file.isFile) {
                                            try {
                                                file.delete()
                                            } catch (e: Exception) {
                                                DebugLogger.log("FileUtils deleteFile failed,file=$uri")
                                            }
                                        } else {
                                            try {
                                                file.deleteRecursively()
                                            } catch (e: IOException) {
                                                DebugLogger.log("FileUtils deleteFile-dir failed,file=$uri")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Local items are deleted through the images collection, all others through
                    // the video store URI.
                    if(media.isLocalUrl){
                        val store = MediaStoreIndexer()
                        val mediaFilePath = media.subtitle

                        if(!mediaFilePath.isNullOrEmpty()) {

                            val contentResolver = context.applicationContext.contentResolver
                            val queryUri = store.getImagesUri()

                            // The row URI is the collection URI with recordId appended; for id 42
                            // it ends in "/42".
                            val fileItemUri = ContentUris.withAppendedId(
                                queryUri,
                                media.recordId!!
                            )

                            try {
                                // A call that returns without throwing is followed by REMOVED,
                                // whatever row count it returns.
                                contentResolver.delete(fileItemUri, null, null)
                                Log.d(
                                    StringDecoder.decodeBytes(byteArrayOf(), 122),
                                    StringDecoder.decodeBytes(byteArrayOf(), 97) + media.subtitle
                                )
                            } catch (e: Exception) {
                                // The consent flow runs only on API 29 and later, for a
                                // RecoverableSecurityException and an Activity context; it reports
                                // REJECT_BY_PERMISSION, which deletes the copy. Any other
                                // exception is only logged, so no status is reported and the copy
                                // stays.
                                if (Build.VERSION.SDK_INT >= 29 && e is RecoverableSecurityException && context is Activity) {
                                    val sender: IntentSender = e.userAction.actionIntent.intentSender

                                    // The bundle carries the source path and is passed as the
                                    // options argument of the intent sender call.
                                    val extra = Bundle()
                                    extra.putString(
                                        TextDecoder.decodeString(byteArrayOf(), 53), media.subtitle
                                    )
                                    // The Activity receives the user's decision in
                                    // onActivityResult with request code 100.
                                    context.startIntentSenderForResult(sender, 100, null, 0, 0, 0, extra)
                                    onRemoveCallback(RemoveStatus.REJECT_BY_PERMISSION)
                                }
                                Log.d(
                                    TextDecoder.decodeString(byteArrayOf(), 78),
                                    StringBuilder().append(
                                        StringDecoder.decodeBytes(byteArrayOf(), 33)
                                    )
                                        .append(media.subtitle).toString()
                                )

                                // Returning here skips REMOVED, so no RemoveRecord is written when
                                // deletion threw.
                                return true
                            }

                            onRemoveCallback(RemoveStatus.REMOVED)
                        }
                    } else {
                    val store = VideoStore()
                    val mediaFilePath = media.subtitle

                    if(!mediaFilePath.isNullOrEmpty()) {

                        // This branch uses the context's own content resolver rather than the
                        // application context's.
                        val contentResolver = context.contentResolver
                        val queryUri = store.contentUri

                        val fileItemUri = ContentUris.withAppendedId(
                            queryUri,
                            media.recordId!!
                        )

                        try {
                            contentResolver.delete(fileItemUri, null, null)
                            Log.d(
                                TextDecoder.decodeString(byteArrayOf(), 167),
                                TextDecoder.decodeString(byteArrayOf(), 164) + media.subtitle
                            )
                        } catch (e: Exception) {
                            // This branch differs from the image path: on API 28 and lower, or for
                            // any other exception, it reports REMOVED and a record is inserted
                            // even though the delete threw. A RecoverableSecurityException without
                            // an Activity context reports nothing.
                            if (Build.VERSION.SDK_INT >= 29 && e is RecoverableSecurityException) {
                                if (context is Activity) {
                                    val sender: IntentSender = e.userAction.actionIntent.intentSender

                                    // No extras are passed with the consent request here.
                                    context.startIntentSenderForResult(sender, 100, null, 0, 0, 0, null)
                                    onRemoveCallback(RemoveStatus.REJECT_BY_PERMISSION)
                                }
                            }else{
                                onRemoveCallback(RemoveStatus.REMOVED)
                            }
                            Log.d(
                                TextDecoder.decodeString(byteArrayOf(), 52),
                                StringBuilder().append(
                                    StringDecoder.decodeBytes(byteArrayOf(), 179)
                                )
                                    .append(media.subtitle).toString()
                            )

                            // Returning here prevents a second REMOVED after the one that may
                            // already have been reported in the catch block.
                            return true
                        }

                        // Reached only when the delete did not throw.
                        onRemoveCallback(RemoveStatus.REMOVED)
                    }
                    }
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Runs once when the class is initialised, and its result is discarded.
         */
        init {
            TextDecoder.decodeString(byteArrayOf(), 47)
        }
    }
}
