/*
 * Logs each click on the dialog's close button. Only when the dialog args allow cancelling does it
 * set result code -2 and dismiss; otherwise nothing else happens.
 */
package app.ad.dialog

import android.view.View
import app.crashlog.LogUtil
import app.util.text.codec.impl.StringDecoder

class DismissClickListener(@JvmField val dialog: OpenDialogAdFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogUtil.debug(
            StringDecoder.decodeString(byteArrayOf(), 56),
            StringDecoder.decodeString(byteArrayOf(), 254)
        )
        if (dialog.args.isCancelable) {
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
