/*
 * Binds each TrackInfo row in a cleanup list: the name text, a selection box whose look follows
 * the shared SelectionManager selection, a type icon chosen from the album path, and a size label.
 * Rows are inflated in onCreateViewHolder and filled by DocumentViewHolder.bindData on every bind.
 * Clicks on the row and on the select area go to listener objects built with the holder and the
 * item.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BindingAdapter
import app.media.model2.TrackInfo
import app.files.util.FileUtils2
import app.cleanup.main.R
import app.cleanup.main.databinding.CleanupItemViews
import app.ui.selection.SelectionManager
import app.common.utils.format.size.text.SizeFormatter
import app.text.helpers.StringHelpers

/**
 * onItemClick is a var, so the callback can be swapped after the adapter is built.
 */
class CleanupDocumentAdapter(
    var onItemClick: (String) -> Unit
) : BindingAdapter<TrackInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder = DocumentViewHolder(
        inflater.inflate(R.layout.cleanup_item_child_document, parent, false)
    )

    inner class DocumentViewHolder(itemView: View) : BindingViewHolder<TrackInfo, CleanupItemViews>(itemView) {
        // Gives the click listeners, which receive this holder, a route back to the adapter that
        // owns it.
        val documentAdapter: CleanupDocumentAdapter
            get() = this@CleanupDocumentAdapter

        override fun bindData(item: TrackInfo) {
            (binding as CleanupItemViews).tvName.text = item.artist

            /** ivSelect & onClick */
            if (SelectionManager.instance.selected.contains(item)) {
                (binding as CleanupItemViews).ivSelect.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as CleanupItemViews).ivSelect.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            (binding as CleanupItemViews).layoutSelect.setOnClickListener(SelectClickListener(this, item))
            itemView.setOnClickListener(ItemClickListener(this, item))

            /** ivIcon */
            item.album?.let {
                // The checks run in order and the first match picks the icon; when album is null,
                // no icon is set during this bind.
                if (FileUtils2.isArchivePath(it)) {
                    (binding as CleanupItemViews).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_doc)
                } else if (FileUtils2.isProtectedPath(it)) {
                    (binding as CleanupItemViews).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                } else if (FileUtils2.isImagePath(it)) {
                    (binding as CleanupItemViews).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                } else if (FileUtils2.isSkippedPath(it)) {
                    (binding as CleanupItemViews).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                } else if (FileUtils2.isTempPath(it)) {
                    (binding as CleanupItemViews).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_txt)
                } else {
                    (binding as CleanupItemViews).ivIcon.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }

            /** tvSize */
            (binding as CleanupItemViews).tvSize.text = buildString {
                // The formatted value and its unit are appended one after the other with no
                // separator between them.
                append(
                    StringHelpers.setViewAndNewBuilder(byteArrayOf(), 235, (binding as CleanupItemViews).tvSize)
                        .append(SizeFormatter.formatSizeValue(item.size))
                        .append(SizeFormatter.formatSizeUnit(item.size))
                )
            }
        }
    }
}
