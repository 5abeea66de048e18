package app.news.popup

/** `RandomColorUpdater` names the popup scene whose card it writes so. */
typealias BaseFeedViewHolder = app.dispatch.handlers.BaseCacheFragment
