package app.news.feature.core.config

import app.core.base.di.baseAppComponent

/** Keys of the entries kept in [app.ads.guard.CacheManager]. */
object CacheKeys {
    /** The entry kept under the app's own package name. */
    val PACKAGE_NAME: String get() = baseAppComponent.application().packageName
}
