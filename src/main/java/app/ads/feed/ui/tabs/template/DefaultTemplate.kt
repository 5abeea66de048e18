package app.ads.feed.ui.tabs.template

/**
 * DefaultTemplate is another name for ImageTextTemplateView.
 */
typealias DefaultTemplate = ads.nativetemplate.binding.ImageTextTemplateView
