/*
 * Names app.feed.observer.NewsWidgetObserver under the news feed observer package.
 */
package app.core.module.news.feed.observer

typealias NewsWidgetObserver = app.feed.observer.NewsWidgetObserver
