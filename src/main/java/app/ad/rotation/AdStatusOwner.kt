package app.ad.rotation

import com.tz.gg.zz.popup.ui.PopupScenesFragment

/** The popup page whose full-screen ad [AdStatusConsumer] follows. */
class AdStatusOwner(@JvmField val outer: PopupScenesFragment)

/** The popup page whose second ad [AdStatusConsumer2] follows. */
class AdController(@JvmField val owner: PopupScenesFragment)
