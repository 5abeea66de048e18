package app.tracking.optout

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.strings.cipher.core.impl.ByteStringDecoder
import text.cipher.StringDecoder

class OptOutProvider : OptOutChannel {
    companion object {
        init {
            // Strings are decoded once when the class is loaded; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 121)
            ByteStringDecoder.decode(byteArrayOf(), 112)
            ByteStringDecoder.decode(byteArrayOf(), 157)
        }
    }

    override fun isOptedIn(context: Context): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 106))
        val cursor = context.contentResolver.query(uri, null, context.packageName, null, null)
                     ?: return false
        val optedOut = cursor.extras?.getBoolean(StringDecoder.decode(byteArrayOf(), 187)) == true
        cursor.close()

        return !optedOut
    }

    override fun updateOptOut(context: Context, optOut: Boolean): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 215))
        val values = ContentValues().apply {
            put(StringDecoder.decode(byteArrayOf(), 122), context.packageName)
            put(StringDecoder.decode(byteArrayOf(), 219), !optOut)
        }

        return context.contentResolver.update(uri, values, null, null) >= 0
    }
}
