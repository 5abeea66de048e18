/*
 * Names RecommendSection from the junk header as BottomBannerView here.
 */
package app.clean.junk.view

typealias BottomBannerView = cleanup.junk.header.RecommendSection
