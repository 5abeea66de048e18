/*
 * Keeps app.feed.adapter's BaseFeedAdapter reachable from app.feed.base.
 */
package app.feed.base

typealias BaseFeedAdapter = app.feed.adapter.BaseFeedAdapter
