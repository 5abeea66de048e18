package app.fenriza.ui.listeners

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.strings.StringDecoder
import core.base.di.AppComponentHolder

/**
 * Function1<View, Unit> that sends a local broadcast intent.
 */
val OpenIntentAction: (View) -> Unit = { view: View ->
	LocalBroadcastManager
		.getInstance(
			AppComponentHolder.baseAppComponent.context()
		)
		.sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 93)))
}
