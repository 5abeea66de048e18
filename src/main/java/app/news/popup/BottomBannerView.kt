package app.news.popup

/** The APK-clean jobs name the package-list scene (scene 20) so. */
typealias BottomBannerView = PageCountGate
