/*
 * Second name for this package's BitmapHelper; both denote one type.
 */
package app.ad.databinding.callback

typealias News360Repository = BitmapHelper
