/*
 * Supplies lazily created objects: each instance exposes a lazy that yields BadgeViewFactory as
 * its tab-view builder, and the companion holds a lazy shared BadgeFactories instance.
 */
package app.kits.tab.badge

import android.content.Context
import android.view.View
import app.media.model2.TriFunction
import app.common.coroutine.internal.util.helper.CoroutineHelper
import app.tabs.ui.item.TabItem
import app.security.text.decoder.StringDecoder

internal class BadgeFactories {

  @JvmField
  val factory: Lazy<TriFunction<Context, Int, TabItem, View>> =
    CoroutineHelper.createLazy { BadgeViewFactory }

  companion object {

    @JvmField
    val defaultFactory: Lazy<BadgeFactories> = CoroutineHelper.createLazy { BadgeFactories() }

    init {
      // the decoded value is discarded
      StringDecoder.decode(byteArrayOf(), 197)
    }
  }
}
