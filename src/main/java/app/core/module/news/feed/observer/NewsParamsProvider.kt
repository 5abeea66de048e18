/*
 * Names app.feed.observer.NewsParamsProvider under the news feed observer package.
 */
package app.core.module.news.feed.observer

typealias NewsParamsProvider = app.feed.observer.NewsParamsProvider
