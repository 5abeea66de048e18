package base.rx.plugins

typealias CoroutineHelper = app.util.CoroutineHelper
