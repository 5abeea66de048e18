/*
 * Exposes the feed module's BaseFeedAdapter here under the same name.
 */
package app.recycler

typealias BaseFeedAdapter = app.feed.adapter.BaseFeedAdapter
