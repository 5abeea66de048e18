/*
 * Gives HotNewsViewModel a second name here; both names denote one type.
 */
package app.news.hot

typealias NewsFeedViewModel = HotNewsViewModel
