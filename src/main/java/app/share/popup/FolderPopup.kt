/*
 * Shows a list of thumbnail groups in a focusable popup and restores the host activity's window
 * alpha when it closes. The constructor inflates the layout, binds a FolderAdapter over the given
 * list and sizes the popup from DialogWindowSize. An OutsideTouchListener sends outside touches
 * back to dismiss, which then notifies the optional dismissListener.
 */
package app.share.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mirorio.folder.R
import app.cache.model2.ThumbnailGroup
import app.gallery.adapter.FolderAdapter
import mirorio.base.utils.DialogWindowSize

/**
 * 文件夹列表弹窗
 */
class FolderPopup(private val activity: Activity, private val folders: List<ThumbnailGroup>) :
    PopupWindow() {
    private lateinit var recyclerView: RecyclerView
    val adapter: FolderAdapter
    var dismissListener: OnDismissListener? = null

    init {
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.change_bg_popwindow_folder, null)
        recyclerView = view.findViewById<View>(R.id.rv_main_imageFolders) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        adapter = FolderAdapter(activity, folders)
        recyclerView.adapter = adapter
        contentView = view
        width = DialogWindowSize.width()
        // Height is 70% of the dialog height, truncated, so 1000 px becomes 700.
        height = (DialogWindowSize.height() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(OutsideTouchListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        val window = activity.window
        val lp = window.attributes
        // Alpha is reset to fully opaque on every dismissal, undoing any lowered value on the
        // window.
        lp.alpha = 1.0f
        activity.window.attributes = lp
        // The listener is optional and runs only after the popup is hidden and the alpha is
        // restored.
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
