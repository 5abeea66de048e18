/*
 * Sorts records into groups keyed by their cleaned title, then adds a group for each listed
 * package name that has no group yet. Each group starts with a header RecordData built from its
 * key and from FileUtils2.getSubDirPath of that key. Member records follow the header. The
 * LinkedHashMap keeps groups in the order they were first created. A package-only group gets its
 * subtitle from the installed app's label, or an empty label if the package is not found.
 */
package app.junk.executor

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.base.di.holder.AppComponentHolder
import app.common.text.codec.cipher.TextDecoder
import app.files.util.FileUtils2
import app.autosize.lifecycle.data.model.RecordData
import app.media.source.RecordSources
import java.util.concurrent.atomic.AtomicBoolean
import text.codec.StringDecoder

object PackageGrouper {
    fun groupByPackage(list: List<String>, list2: List<RecordData>): Map<String, List<RecordData>> {
        // Groups from records come first, in the order their titles first appear, and package-only
        // groups from the second loop come after them.
        val objCache2 = LinkedHashMap<String, MutableList<RecordData>>()
        for (oo in list2) {
            val key = safeLabel(oo)
            var orDefault: MutableList<RecordData>? = objCache2[key]
            // The first record with a key creates the group and puts a header at index 0 that
            // reuses that record's subtitle; later records with the same key join that group.
            if (orDefault == null) {
                val label = safeLabel(oo)
                orDefault = ArrayList()
                orDefault.add(RecordData(0, label, oo.subtitle, 1, 0, StringDecoder.decodeString(byteArrayOf(), 89), FileUtils2.getSubDirPath(label), "", 1))
                objCache2[key] = orDefault
            }
            val subDirPath = FileUtils2.getSubDirPath(safeLabel(oo))
            // A null source always keeps the record, and the match ignores case, so a source that
            // differs from subDirPath only in letter case is still dropped.
            val source = RecordSources.sourceOf(oo)
            // Records whose source equals the group's sub directory path are not added
            if (!(source != null && source.equals(subDirPath, ignoreCase = true))) {
                orDefault.add(oo)
            }
        }
        for (next in list) {
            // A package already present as a record key is skipped, so only packages with no
            // records get a group that holds just the header.
            if (!objCache2.containsKey(next)) {
                val context: Context = AppComponentHolder.baseAppComponent.context()
                // A package that is not installed logs the exception and falls back to an empty
                // label instead of stopping the grouping.
                val appLabel: CharSequence = try {
                    val packageInfo: PackageInfo = context.packageManager.getPackageInfo(next, 0)
                    packageInfo.applicationInfo!!.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                val arrayList = ArrayList<RecordData>()
                arrayList.add(RecordData(0, next, appLabel.toString(), 1, 0, TextDecoder.decode(byteArrayOf(), 233), FileUtils2.getSubDirPath(next), "", 1))
                objCache2[next] = arrayList
            }
        }
        return objCache2
    }

    /**
     * Returns the empty string for a null or empty title, or for one equal to a fixed decoded
     * value, so all such records share the "" group key.
     */
    fun safeLabel(oo: RecordData): String {
        val label = oo.title
        return if (label.isNullOrEmpty() || label == TextDecoder.decode(
                byteArrayOf(),
                72
            )
        ) "" else label
    }

    private val KEY0 = AtomicBoolean(true)
    private val KEY1 = AtomicBoolean(false)
    private val KEY2: String = StringDecoder.decodeString(byteArrayOf(), 80)
}
