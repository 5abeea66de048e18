/*
 * Shows a set of installed-app entries in a RecyclerView, each row with icon, title, a date or
 * elapsed-time text, file size and a checkbox. Checked state lives in a SelectionViewModel shared
 * through the hosting AppManagerActivity, keyed by each entry's UUID, which is also used as the
 * package name. setAppList replaces the data and recomputes the total size,
 * recalculateSelectedSize sums the checked entries into the view model, and uninstallSelected
 * starts one activity per checked entry. Rows are read by position with elementAt, so row order
 * follows the set's iteration order.
 */
package app.cleanup.appmanager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.toolkit.cleanup.main.CleanupLayouts
import app.toolkit.cleanup.main.ViewIds
import app.logging.EventLogger
import app.model2.AppSizeUtil
import app.model2.FileInfo
import app.selection.SelectionViewModel
import app.common.util.getApplicationContext
import app.manager.AppManagerActivity
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public class AppManagerAdapter(
    public var apps: Set<FileInfo>,
    public val activity: Activity,
    public var showDate: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared selection state; flagMap maps an entry UUID to whether it is checked.
     */
    val selection: SelectionViewModel
    /**
     * Sum of every entry's size in apps, kept as BigDecimal so the total cannot overflow.
     */
    var totalSize: BigDecimal
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemCheckedListener

    /**
     * The activity cast throws ClassCastException unless the adapter is built inside an
     * AppManagerActivity.
     */
    init {
        // 初始化 ViewModel & 状态
        selection = ViewModelProvider(activity as AppManagerActivity)
            .get(SelectionViewModel::class.java)
        totalSize = BigDecimal(0L)
        for (info in apps) {
            // Every initial entry starts unchecked, replacing any earlier flag for the same UUID.
            selection.flagMap[info.UUID] = false
            totalSize = totalSize.add(BigDecimal(info.size))
        }
        activity.getPackageManager()
    }

    /**
     * Mutates the caller's set: zero-size entries are removed from newApps itself, e.g. sizes 0,
     * 10 and 20 leave two entries and a totalSize of 30. New entries get no flagMap value, which
     * reads as unchecked because checks compare with true.
     */
    fun setAppList(newApps: MutableSet<FileInfo>) {
        // 筛除无大小数据
        newApps.removeAll { it.size == 0L }
        // 重新计算总量
        totalSize = BigDecimal(0L)
        newApps.forEach { totalSize = totalSize.add(BigDecimal(it.size)) }
        // apps now refers to the same set object the caller passed in.
        apps = newApps
        notifyDataSetChanged()
    }

    /**
     * Resets the total to zero, then adds each checked entry's size, e.g. checked sizes 1000 and
     * 2500 give 3500. The value is nullable, hence the safe-call add.
     */
    fun recalculateSelectedSize() {
        selection.totalAmount.value = BigDecimal(0L)
        apps.forEach { info ->
            if (selection.flagMap[info.UUID] == true) {
                val current = selection.totalAmount.value?.add(
                    BigDecimal(info.size)
                )
                selection.totalAmount.value = current
            }
        }
        // The query text is a prefix followed by the total as a short file size, so 3500 bytes
        // shows as about 3.5 kB.
        selection.queryText.value =
            selection.totalAmount.value?.let {
                oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(
                    byteArrayOf(), 61,
                    StringBuilder()
                        .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 25))
                        .append(
                            Formatter.formatShortFileSize(
                                getApplicationContext(),
                                it.toLong()
                            )
                        )
                )
            }
    }

    /**
     * Counts the checked entries and starts an activity for each, with a data URI made of a prefix
     * plus the package UUID. Flags are not cleared, so the rebind keeps the same boxes checked.
     */
    fun uninstallSelected() {
        var count = 0
        apps.forEach { info ->
            if (selection.flagMap[info.UUID] == true) {
                val pkg = info.UUID
                val intent = Intent().apply {
                    action = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 110)
                    data = Uri.parse(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 195) + pkg)
                }
                ContextCompat.startActivity(activity, intent, null)
                count++
            }
        }
        notifyDataSetChanged()
        // Only a launch of at least one entry enables the state; with none checked a toast is
        // shown instead.
        if (count > 0) selection.enabledState.value = true
        if (count == 0) Toast.makeText(
            activity,
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 38),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Same result as apps.size.
     */
    override fun getItemCount(): Int = if (apps.isNotEmpty()) apps.size else 0

    /**
     * IDs are positions, so they change when the set changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                CleanupLayouts.cleanup_item_app_manager,
                parent,
                false
            )
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Safe only because onCreateViewHolder creates nothing but AppViewHolder. Each elementAt
        // call on a set iterates from its start.
        val holderApp = holder as AppViewHolder

        // 图标与名称
        holderApp.iconView.setImageDrawable(apps.elementAt(position).icon)
        holderApp.nameView.text = apps.elementAt(position).title

        // 最后使用时间
        val lastUsed = AppSizeUtil.getLastUsedTime(
            activity,
            apps.elementAt(position).UUID
        )
        val displayText = holderApp.lastUsedView
        if (showDate) {
            displayText.text = apps.elementAt(position).modifiedTime.let {
                // A zero modifiedTime shows empty text. Otherwise, a formatted date that starts
                // with the given prefix is replaced by a fixed text.
                if (it == 0L) {
                    ""
                } else {
                    SimpleDateFormat(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 100), Locale.CHINA).let { sdf ->
                        val dateStr = sdf.format(Date(it))
                        if (dateStr.startsWith(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 151)))
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 186)
                        else sdf.format(Date(it))
                    }
                }
            }
        } else {
            // A null timestamp gives the fallback text, zero gives one fixed text, and a future
            // timestamp (negative diff) gives another.
            displayText.text = lastUsed?.let { ts ->
                val now = System.currentTimeMillis()
                val diff = now - ts
                if (ts == 0L) oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 176)
                else if (diff < 0) oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 113)
                else {
                    // diff is a Long, so these divisions are done in Long arithmetic, and the
                    // largest constant, 604,800,000, still fits in Int.
                    val weeks = diff / (1000 * 60 * 60 * 24 * 7)
                    val days = diff / (1000 * 60 * 60 * 24)
                    // Months are 30-day blocks. A 10-hour diff has months 0 and hours under 24. A
                    // 5-day diff has hours 120, so it shows the days count of 5. A 45-day diff has
                    // months 1 and takes the 1..11 branch.
                    val months = days / 30
                    val hours = diff / (1000 * 60 * 60)
                    val minutes = diff / (1000 * 60)
                    when (months.toInt()) {
                        0 -> if (hours.toInt() < 24)
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 143)
                        else oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(
                            byteArrayOf(), 116,
                            StringBuilder().append(days.toInt())
                        )
                        in 1..11 -> oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(
                            byteArrayOf(), 40,
                            StringBuilder().append("").append(months.toInt())
                        )
                        // Month 12 covers days 360 to 389 and is split at day 365. Any month count
                        // of 13 or more falls to else.
                        12 ->
                            when {
                                days.toInt() < 365 ->
                                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(
                                        byteArrayOf(), 76,
                                        StringBuilder().append("").append(months.toInt())
                                    )
                                days.toInt() == 365 -> oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 118)
                                else -> oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 42)
                            }
                        else -> oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 91)
                    }
                }
            } ?: oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 102)
        }

        // 大小文本
        holderApp.sizeView.text = if (apps.elementAt(position).path?.isEmpty() == false) {
            Formatter.formatShortFileSize(
                getApplicationContext(),
                File(apps.elementAt(position).path!!).length()
            )
        } else {
            ""
        }

        // 记录应用信息（API 24 及以上）
        if (Build.VERSION.SDK_INT >= 24) {
            val key = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 161)
            val entry = buildString {
                append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 128))
                append(apps.elementAt(position).title)
                append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 168))
                append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 223))
                append(apps.elementAt(position).UUID)
                append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 254))
                append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 237))
                append(lastUsed)
                append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 231))
                append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 180))
                append(lastUsed?.let { formatTimestamp(it) })
            }
            EventLogger.logEvent(key, entry)
        }

        val checkBox = holderApp.checkBox
        // The old listener is removed first, so setting isChecked on a recycled row does not fire
        // a listener bound to another position.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = selection.flagMap[apps.elementAt(position).UUID] == true

        // 监听选中状态变化
        checkBox.setOnCheckedChangeListener(
            CheckedChangeListener(this, position)
        )

        // 列表项点击
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }

    /**
     * Formats with android.icu.text.SimpleDateFormat, which needs API 24 or later, so it is called
     * only inside that check.
     */
    private fun formatTimestamp(ts: Long): String =
        android.icu.text.SimpleDateFormat(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 240)).format(ts)

    interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }

    /**
     * Looks up each child view once, when the holder is created, rather than on every bind.
     */
    class AppViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val iconView: ImageView = root.findViewById(ViewIds.iv_appIcon)
        val nameView: TextView = root.findViewById(ViewIds.tv_appName)
        val lastUsedView: TextView = root.findViewById(ViewIds.tv_appNoUseTime)
        val sizeView: TextView = root.findViewById(ViewIds.tv_appSize)
        val checkBox: CheckBox = root.findViewById(ViewIds.app_select)
    }
}
