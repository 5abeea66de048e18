/*
 * Lets code in this package use the feed adapter base class by its short name.
 */
package app.list.adapter

typealias BaseFeedAdapter = app.feed.adapter.BaseFeedAdapter
