/*
 * Keeps a single nullable MediaPlayer that any caller can set, read or clear.
 */
package app.ui.common

import android.media.MediaPlayer

object MediaPlayerHolder {

    var mediaPlayer: MediaPlayer? = null

}
