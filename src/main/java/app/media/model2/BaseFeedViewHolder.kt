/*
 * BaseFeedViewHolder here means app.feed.adapter.BaseFeedViewHolder, under the same simple name.
 */
package app.media.model2

typealias BaseFeedViewHolder = app.feed.adapter.BaseFeedViewHolder
