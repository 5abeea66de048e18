/*
 * Gives NewsConfigImpl the NewsConfigInitializer name in this package.
 */
package app.news.config.data.source

typealias NewsConfigInitializer = app.ad.databinding.callback.NewsConfigImpl
