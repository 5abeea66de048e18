package app.media.model2

typealias BaseFeedViewHolder = androidx.databinding.ViewDataBinding
