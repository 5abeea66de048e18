/*
 * Gives CpuNewsLoader the NewsInitializer name in this package.
 */
package app.news.config.data.source

typealias NewsInitializer = app.ad.databinding.callback.CpuNewsLoader
