/*
 * Shares the single selected item through a system chooser. Nothing happens when no item is
 * selected, and a toast is shown when more than one is selected. Otherwise the item's uri is sent
 * directly, or a file is turned into a uri first. Both paths report the view model's position
 * before the chooser starts.
 */
package app.clean.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.di.core.registry.AppComponentHolder
import app.text.decode.StringDecoder
import app.text.lookup.ByteStringLookup
import app.toast.ToastUtils
import app.ui.selection.SelectionManager
import app.ui.tabs.dialog.StatusCodes
import androidx.core.content.FileProvider
import java.io.File

class ShareClickListener(val fragment: DocumentsTabFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    val selected = SelectionManager.instance.selected
    if (selected.isEmpty()) {
      return
    }
    if (selected.size > 1) {
    	ToastUtils.postToast(ByteStringLookup.decode(byteArrayOf(), 190))
      return
    }
    val track = selected[0]
    if (track.uri != null) {
      StatusCodes.reportStatus(fragment.viewModel.position)
      val activity = fragment.requireActivity()
      val uri = track.uri
      val action = StringDecoder.decodeString(byteArrayOf(), 218)
      val intent = Intent(action)
      intent.putExtra(ByteStringLookup.decode(byteArrayOf(), 46), uri)
      intent.setType(StringDecoder.decodeString(byteArrayOf(), 81))
      activity.startActivity(Intent.createChooser(intent, ByteStringLookup.decode(byteArrayOf(), 153)))
    } else {
      StatusCodes.reportStatus(fragment.viewModel.position)
      val activity = fragment.requireActivity()
	  // When the item has no uri, the File is built from track.mimeType, and if that file does not
	  // exist on disk the click ends without any feedback.
	  val fl = File(track.mimeType)
        if (fl.exists()) {
          val action = ByteStringLookup.decode(byteArrayOf(), 171)
          val intent = Intent(action)
          val extraKey = ByteStringLookup.decode(byteArrayOf(), 237)
          val uri: Uri?
          if (Build.VERSION.SDK_INT >= 24) {
            val appContext = AppComponentHolder.baseAppComponent.appContext
            uri = FileProvider.getUriForFile(appContext, StringDecoder.decodeString(byteArrayOf(), 254), fl)
          } else {
            uri = Uri.fromFile(fl)
          }
          intent.putExtra(extraKey, uri)
          intent.setType(StringDecoder.decodeString(byteArrayOf(), 199))
          activity.startActivity(Intent.createChooser(intent, ByteStringLookup.decode(byteArrayOf(), 178))
		  )
        }
    }
  }
}
