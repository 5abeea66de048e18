package app.core.vest.cleanup.home.binder

import app.cleanup.adapter.CleanupHeaderAdapter

/** The feature rows: the home-menu item form of [CleanupHeaderAdapter] (cleanup_item_menu_home_plus). */
fun FeatureAdapter() = CleanupHeaderAdapter(plus = true)
