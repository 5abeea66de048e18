package app.framework.core.android.ui.fragment

typealias BaseBindingFragment<T> = app.base.fragment.BaseBindingFragment<T>
