/*
 * Exposes the feed module's BaseFeedAdapter in this package as well.
 */
package app.recycler.base

typealias BaseFeedAdapter = app.feed.adapter.BaseFeedAdapter
