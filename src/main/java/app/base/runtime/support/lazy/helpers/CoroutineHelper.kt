package app.base.runtime.support.lazy.helpers

typealias CoroutineHelper = app.util.CoroutineHelper
