package app.binding

typealias BindingUtils = androidx.databinding.DataBindingUtil
