/*
 * In this package, BottomBannerView is only another name for AdViewHolder.
 */
package ad.nativead.render

typealias BottomBannerView = AdViewHolder
